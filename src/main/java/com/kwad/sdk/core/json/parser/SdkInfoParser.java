package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SdkInfoParser implements JsonParser2 {

    private static void parseSdkInfo(com.kwad.sdk.info.model.SdkInfo sdkInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        sdkInfo.sdkVersion = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkInfo.sdkVersion)) {
            sdkInfo.sdkVersion = "";
        }
        sdkInfo.firstAmount = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")));
        sdkInfo.secondAmount = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")));
        sdkInfo.thirdAmount = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")));
        sdkInfo.firstText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkInfo.firstText)) {
            sdkInfo.firstText = "";
        }
        sdkInfo.secondText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkInfo.secondText)) {
            sdkInfo.secondText = "";
        }
        sdkInfo.thirdText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sdkInfo.thirdText)) {
            sdkInfo.thirdText = "";
        }
    }

    private static JSONObject buildSdkInfo(com.kwad.sdk.info.model.SdkInfo sdkInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (sdkInfo.sdkVersion != null && !sdkInfo.sdkVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), sdkInfo.sdkVersion);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), sdkInfo.firstAmount);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), sdkInfo.secondAmount);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), sdkInfo.thirdAmount);
        if (sdkInfo.firstText != null && !sdkInfo.firstText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), sdkInfo.firstText);
        }
        if (sdkInfo.secondText != null && !sdkInfo.secondText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), sdkInfo.secondText);
        }
        if (sdkInfo.thirdText != null && !sdkInfo.thirdText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), sdkInfo.thirdText);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseSdkInfo((com.kwad.sdk.info.model.SdkInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildSdkInfo((com.kwad.sdk.info.model.SdkInfo) model, json);
    }
}
