package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.appinfo.AppInfoParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppInfoJsonAdapter implements JsonParser2 {
    private static void parseFields(AppInfoParams appInfoParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        appInfoParams.sdkVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.sdkVersion)) {
            appInfoParams.sdkVersion = "";
        }
        appInfoParams.sdkVersionCode = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.sdkName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.sdkName)) {
            appInfoParams.sdkName = "";
        }
        appInfoParams.sdkType = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.sdkStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.appVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.appVersion)) {
            appInfoParams.appVersion = "";
        }
        appInfoParams.appName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.appName)) {
            appInfoParams.appName = "";
        }
        appInfoParams.appId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.appId)) {
            appInfoParams.appId = "";
        }
        appInfoParams.packageName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.packageName)) {
            appInfoParams.packageName = "";
        }
        appInfoParams.deviceBrand = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.deviceBrand)) {
            appInfoParams.deviceBrand = "";
        }
        appInfoParams.model = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.model)) {
            appInfoParams.model = "";
        }
        appInfoParams.osVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.osVersion)) {
            appInfoParams.osVersion = "";
        }
        appInfoParams.osApiLevel = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.imei = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.imei)) {
            appInfoParams.imei = "";
        }
        appInfoParams.screenWidth = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.deviceId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.deviceId)) {
            appInfoParams.deviceId = "";
        }
        appInfoParams.oaid = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfoParams.oaid)) {
            appInfoParams.oaid = "";
        }
        appInfoParams.screenHeight = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.networkType = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.statusBarHeight = jSONObject.optInt(StringDecoder.decode("", ""));
        appInfoParams.orientation = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AppInfoParams appInfoParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (appInfoParams.sdkVersion != null && !appInfoParams.sdkVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.sdkVersion);
        }
        if (appInfoParams.sdkVersionCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.sdkVersionCode);
        }
        if (appInfoParams.sdkName != null && !appInfoParams.sdkName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.sdkName);
        }
        if (appInfoParams.sdkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.sdkType);
        }
        if (appInfoParams.sdkStatus != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.sdkStatus);
        }
        if (appInfoParams.appVersion != null && !appInfoParams.appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.appVersion);
        }
        if (appInfoParams.appName != null && !appInfoParams.appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.appName);
        }
        if (appInfoParams.appId != null && !appInfoParams.appId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.appId);
        }
        if (appInfoParams.packageName != null && !appInfoParams.packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.packageName);
        }
        if (appInfoParams.deviceBrand != null && !appInfoParams.deviceBrand.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.deviceBrand);
        }
        if (appInfoParams.model != null && !appInfoParams.model.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.model);
        }
        if (appInfoParams.osVersion != null && !appInfoParams.osVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.osVersion);
        }
        if (appInfoParams.osApiLevel != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.osApiLevel);
        }
        if (appInfoParams.imei != null && !appInfoParams.imei.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.imei);
        }
        if (appInfoParams.screenWidth != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.screenWidth);
        }
        if (appInfoParams.deviceId != null && !appInfoParams.deviceId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.deviceId);
        }
        if (appInfoParams.oaid != null && !appInfoParams.oaid.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.oaid);
        }
        if (appInfoParams.screenHeight != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.screenHeight);
        }
        if (appInfoParams.networkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.networkType);
        }
        if (appInfoParams.statusBarHeight != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.statusBarHeight);
        }
        if (appInfoParams.orientation != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), appInfoParams.orientation);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AppInfoParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AppInfoParams) jsonModel, jSONObject);
    }
}
