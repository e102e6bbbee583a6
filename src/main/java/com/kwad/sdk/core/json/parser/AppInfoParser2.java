package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppInfoJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppInfoParser2 implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        AppInfoJsHandler.AppInfo appInfo = (AppInfoJsHandler.AppInfo) jsonModel;
        readAppInfo(appInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        AppInfoJsHandler.AppInfo appInfo = (AppInfoJsHandler.AppInfo) jsonModel;
        return writeAppInfo(appInfo, json);
    }

    private static void readAppInfo(AppInfoJsHandler.AppInfo appInfo, JSONObject json) {
        if (json == null) return;
        appInfo.type = json.optInt(StringDecoder.decode("", ""));
        // A literal "null" string value is stored as an empty string.
        appInfo.appName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.developer = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.developer)) {
            appInfo.developer = "";
        }
        appInfo.version = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        appInfo.versionCode = json.optInt(StringDecoder.decode("", ""));
        appInfo.targetSdkVersion = json.optInt(StringDecoder.decode("", ""));
        appInfo.packageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.packageName)) {
            appInfo.packageName = "";
        }
        appInfo.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.permissionUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.permissionUrl)) {
            appInfo.permissionUrl = "";
        }
        appInfo.icon = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.privacyUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.privacyUrl)) {
            appInfo.privacyUrl = "";
        }
        appInfo.appId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.permissionInfo = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.permissionInfo)) {
            appInfo.permissionInfo = "";
        }
        appInfo.showPermissionInfo = json.optBoolean(StringDecoder.decode("", ""));
        appInfo.showPrivacy = json.optBoolean(StringDecoder.decode("", ""));
        appInfo.canAutoInstall = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeAppInfo(AppInfoJsHandler.AppInfo appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int type = appInfo.type;
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), type);
        }
        String appName = appInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.appName);
        }
        String developer = appInfo.developer;
        if (developer != null && !developer.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.developer);
        }
        String version = appInfo.version;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.version);
        }
        int versionCode = appInfo.versionCode;
        if (versionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), versionCode);
        }
        int targetSdkVersion = appInfo.targetSdkVersion;
        if (targetSdkVersion != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), targetSdkVersion);
        }
        String packageName = appInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.packageName);
        }
        String url = appInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.url);
        }
        String permissionUrl = appInfo.permissionUrl;
        if (permissionUrl != null && !permissionUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.permissionUrl);
        }
        String icon = appInfo.icon;
        if (icon != null && !icon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.icon);
        }
        String privacyUrl = appInfo.privacyUrl;
        if (privacyUrl != null && !privacyUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.privacyUrl);
        }
        String appId = appInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.appId);
        }
        String permissionInfo = appInfo.permissionInfo;
        if (permissionInfo != null && !permissionInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), appInfo.permissionInfo);
        }
        boolean showPermissionInfo = appInfo.showPermissionInfo;
        if (showPermissionInfo) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), showPermissionInfo);
        }
        boolean showPrivacy = appInfo.showPrivacy;
        if (showPrivacy) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), showPrivacy);
        }
        boolean canAutoInstall = appInfo.canAutoInstall;
        if (canAutoInstall) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), canAutoInstall);
        }
        return json;
    }
}
