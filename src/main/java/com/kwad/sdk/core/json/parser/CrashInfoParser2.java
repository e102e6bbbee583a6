package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashInfoParser2 implements JsonParser2 {

    private static void parseCrashInfo(com.kwad.sdk.crash.model.CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        crashInfo.firstNumber = json.optInt(StringDecoder.decode("", ""));
        crashInfo.firstText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.firstText)) {
            crashInfo.firstText = "";
        }
        crashInfo.secondNumber = json.optInt(StringDecoder.decode("", ""));
        crashInfo.secondText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.secondText)) {
            crashInfo.secondText = "";
        }
        crashInfo.thirdText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.thirdText)) {
            crashInfo.thirdText = "";
        }
        crashInfo.version = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
        }
        crashInfo.fourthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.fourthText)) {
            crashInfo.fourthText = "";
        }
        crashInfo.fifthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(crashInfo.fifthText)) {
            crashInfo.fifthText = "";
        }
    }

    private static JSONObject buildCrashInfo(com.kwad.sdk.crash.model.CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (crashInfo.firstNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.firstNumber);
        }
        if (crashInfo.firstText != null && !crashInfo.firstText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.firstText);
        }
        if (crashInfo.secondNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.secondNumber);
        }
        if (crashInfo.secondText != null && !crashInfo.secondText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.secondText);
        }
        if (crashInfo.thirdText != null && !crashInfo.thirdText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.thirdText);
        }
        if (crashInfo.version != null && !crashInfo.version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.version);
        }
        if (crashInfo.fourthText != null && !crashInfo.fourthText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.fourthText);
        }
        if (crashInfo.fifthText != null && !crashInfo.fifthText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.fifthText);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseCrashInfo((com.kwad.sdk.crash.model.CrashInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCrashInfo((com.kwad.sdk.crash.model.CrashInfo) model, json);
    }
}
