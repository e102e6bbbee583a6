package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.model.MonitorAppInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MonitorAppInfoConverter implements JsonParser2 {
    private static void readJson(MonitorAppInfo monitorAppInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "null" for a JSON null; each such value is stored as an empty string
        monitorAppInfo.appId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorAppInfo.appId)) {
            monitorAppInfo.appId = "";
        }
        monitorAppInfo.appName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorAppInfo.appName)) {
            monitorAppInfo.appName = "";
        }
        monitorAppInfo.appVersion = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorAppInfo.appVersion)) {
            monitorAppInfo.appVersion = "";
        }
        monitorAppInfo.packageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorAppInfo.packageName)) {
            monitorAppInfo.packageName = "";
        }
        monitorAppInfo.developerName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorAppInfo.developerName)) {
            monitorAppInfo.developerName = "";
        }
        monitorAppInfo.privacyUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorAppInfo.privacyUrl)) {
            monitorAppInfo.privacyUrl = "";
        }
        monitorAppInfo.permissionUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(monitorAppInfo.permissionUrl)) {
            monitorAppInfo.permissionUrl = "";
        }
    }

    private static JSONObject writeJson(MonitorAppInfo monitorAppInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String appId = monitorAppInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorAppInfo.appId);
        }
        String appName = monitorAppInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorAppInfo.appName);
        }
        String appVersion = monitorAppInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorAppInfo.appVersion);
        }
        String packageName = monitorAppInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorAppInfo.packageName);
        }
        String developerName = monitorAppInfo.developerName;
        if (developerName != null && !developerName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorAppInfo.developerName);
        }
        String privacyUrl = monitorAppInfo.privacyUrl;
        if (privacyUrl != null && !privacyUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorAppInfo.privacyUrl);
        }
        String permissionUrl = monitorAppInfo.permissionUrl;
        if (permissionUrl != null && !permissionUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), monitorAppInfo.permissionUrl);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readJson((MonitorAppInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((MonitorAppInfo) jsonModel, json);
    }
}
