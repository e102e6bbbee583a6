package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedPageInfoConverter implements JsonParser2 {
    private static void readJson(FeedPageInfo feedPageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        feedPageInfo.status = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.loadStatus = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.adNum = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.type = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.loadType = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.loadDataDuration = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.resourceLoadDuration = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.materialType = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.materialUrl = json.optString(StringDecoder.decode("", ""));
        // optString returns "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(feedPageInfo.materialUrl)) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.renderType = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.expectedRenderType = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.convertDuration = json.optLong(StringDecoder.decode("", ""));
        feedPageInfo.extMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.extMsg)) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.abParams)) {
            feedPageInfo.abParams = "";
        }
        feedPageInfo.callbackType = json.optInt(StringDecoder.decode("", ""));
        feedPageInfo.materialInfoList = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                materialInfo.parseJson(array.optJSONObject(i));
                feedPageInfo.materialInfoList.add(materialInfo);
            }
        }
    }

    private static JSONObject writeJson(FeedPageInfo feedPageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = feedPageInfo.status;
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), status);
        }
        int loadStatus = feedPageInfo.loadStatus;
        if (loadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadStatus);
        }
        int adNum = feedPageInfo.adNum;
        if (adNum != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adNum);
        }
        int type = feedPageInfo.type;
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), type);
        }
        long loadType = feedPageInfo.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadType);
        }
        long loadDataDuration = feedPageInfo.loadDataDuration;
        if (loadDataDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadDataDuration);
        }
        long resourceLoadDuration = feedPageInfo.resourceLoadDuration;
        if (resourceLoadDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), resourceLoadDuration);
        }
        int materialType = feedPageInfo.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), materialType);
        }
        String materialUrl = feedPageInfo.materialUrl;
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), feedPageInfo.materialUrl);
        }
        long renderDuration = feedPageInfo.renderDuration;
        if (renderDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), renderDuration);
        }
        int renderType = feedPageInfo.renderType;
        if (renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), renderType);
        }
        int expectedRenderType = feedPageInfo.expectedRenderType;
        if (expectedRenderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), expectedRenderType);
        }
        long convertDuration = feedPageInfo.convertDuration;
        if (convertDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), convertDuration);
        }
        String extMsg = feedPageInfo.extMsg;
        if (extMsg != null && !extMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), feedPageInfo.extMsg);
        }
        String abParams = feedPageInfo.abParams;
        if (abParams != null && !abParams.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), feedPageInfo.abParams);
        }
        int callbackType = feedPageInfo.callbackType;
        if (callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), callbackType);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), feedPageInfo.materialInfoList);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readJson((FeedPageInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((FeedPageInfo) jsonModel, json);
    }
}
