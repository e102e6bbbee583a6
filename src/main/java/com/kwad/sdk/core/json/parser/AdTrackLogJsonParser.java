package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdTrackLogJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdTrackLog) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdTrackLog) jsonModel, jSONObject);
    }

    private static void parseFields(AdTrackLog adTrackLog, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        adTrackLog.templateId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
            adTrackLog.templateId = "";
        }

        adTrackLog.sceneId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
            adTrackLog.sceneId = "";
        }

        adTrackLog.preLandingPageSwitch = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.preLandingPageShowType = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.adLiveSwitch = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.adTkLiveSwitch = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.adLiveComponentReady = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.serverCheckSwitch = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.rewardAdvanceSwitch = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.rewardSkipShowTime = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.isPlugin = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.apiSdkVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
            adTrackLog.apiSdkVersion = "";
        }

        adTrackLog.rewardDetailStatusBarHeight = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.rewardDetailCallPositionY = jSONObject.optInt(StringDecoder.decode("", ""));
        adTrackLog.screenOrientation = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdTrackLog adTrackLog, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adTrackLog.templateId != null && !adTrackLog.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.templateId);
        }

        if (adTrackLog.sceneId != null && !adTrackLog.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.sceneId);
        }

        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.isPlugin);
        }
        if (adTrackLog.apiSdkVersion != null && !adTrackLog.apiSdkVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adTrackLog.screenOrientation);
        }
        return jSONObject;
    }
}
