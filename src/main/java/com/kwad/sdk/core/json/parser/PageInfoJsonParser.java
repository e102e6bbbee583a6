package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PageInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        readFields((PageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return writeFields((PageInfo) model, json);
    }

    private static void readFields(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        pageInfo.pageType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int pageType = pageInfo.pageType;
        if (pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), pageType);
        }
        return json;
    }
}
