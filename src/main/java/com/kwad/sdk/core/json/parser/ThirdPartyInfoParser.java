package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.ThirdPartyInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ThirdPartyInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        ThirdPartyInfo thirdPartyInfo = (ThirdPartyInfo) jsonModel;
        readThirdPartyInfo(thirdPartyInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        ThirdPartyInfo thirdPartyInfo = (ThirdPartyInfo) jsonModel;
        return writeThirdPartyInfo(thirdPartyInfo, json);
    }

    private static void readThirdPartyInfo(ThirdPartyInfo thirdPartyInfo, JSONObject json) {
        if (json == null) return;
        // A literal "null" string value is stored as an empty string.
        thirdPartyInfo.thirdUserId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(thirdPartyInfo.thirdUserId)) {
            thirdPartyInfo.thirdUserId = "";
        }
        thirdPartyInfo.thirdUserName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(thirdPartyInfo.thirdUserName)) {
            thirdPartyInfo.thirdUserName = "";
        }
        thirdPartyInfo.thirdAge = json.optInt(StringDecoder.decode("", ""));
        thirdPartyInfo.thirdGender = json.optInt(StringDecoder.decode("", ""));
        thirdPartyInfo.thirdInterest = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(thirdPartyInfo.thirdInterest)) {
            thirdPartyInfo.thirdInterest = "";
        }
    }

    private static JSONObject writeThirdPartyInfo(ThirdPartyInfo thirdPartyInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String thirdUserId = thirdPartyInfo.thirdUserId;
        if (thirdUserId != null && !thirdUserId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), thirdPartyInfo.thirdUserId);
        }
        String thirdUserName = thirdPartyInfo.thirdUserName;
        if (thirdUserName != null && !thirdUserName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), thirdPartyInfo.thirdUserName);
        }
        int thirdAge = thirdPartyInfo.thirdAge;
        if (thirdAge != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), thirdAge);
        }
        int thirdGender = thirdPartyInfo.thirdGender;
        if (thirdGender != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), thirdGender);
        }
        String thirdInterest = thirdPartyInfo.thirdInterest;
        if (thirdInterest != null && !thirdInterest.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), thirdPartyInfo.thirdInterest);
        }
        return json;
    }
}
