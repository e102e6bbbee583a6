package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.cache.model.CacheEntry;
import com.kwad.sdk.core.webview.cache.model.HttpExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class HttpResponseInfoParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((CacheEntry) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CacheEntry) model, json);
    }

    private static void parseJson(CacheEntry cacheEntry, JSONObject json) {
        if (json == null) {
            return;
        }
        cacheEntry.status = json.optInt(StringDecoder.decode("", ""));
        cacheEntry.contentEncoding = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(cacheEntry.contentEncoding)) {
            cacheEntry.contentEncoding = "";
        }
        cacheEntry.contentType = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(cacheEntry.contentType)) {
            cacheEntry.contentType = "";
        }
        cacheEntry.data = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(cacheEntry.data)) {
            cacheEntry.data = "";
        }
        cacheEntry.extraInfo = new HttpExtraInfo();
        cacheEntry.extraInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(CacheEntry cacheEntry, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (cacheEntry.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cacheEntry.status);
        }
        String contentEncoding = cacheEntry.contentEncoding;
        if (contentEncoding != null && !contentEncoding.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cacheEntry.contentEncoding);
        }
        String contentType = cacheEntry.contentType;
        if (contentType != null && !contentType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cacheEntry.contentType);
        }
        String data = cacheEntry.data;
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cacheEntry.data);
        }
        JsonUtils.putModel(json, StringDecoder.decode("", ""), cacheEntry.extraInfo);
        return json;
    }
}
