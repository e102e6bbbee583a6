/*
 * Moves the fields of AppInfoJsHandler.AppInfo between the model and a JSONObject, with parseJson
 * and toJson casting the model and delegating to two private helpers. It handles seven string
 * fields, an int version code and a long size. On read, every string goes through optString and is
 * cleared if it carries the JSON null text, while numbers default to 0. On write, each field is
 * added only if it is non-empty or nonzero, so the output holds just the fields that were set.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppInfoJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsAppInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast requires an AppInfoJsHandler.AppInfo; other models throw ClassCastException.
        readFields((AppInfoJsHandler.AppInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AppInfoJsHandler.AppInfo) jsonModel, jsonObject);
    }

    private static void readFields(AppInfoJsHandler.AppInfo appInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            // Returning on a null source keeps all existing field values.
            return;
        }
        appInfo.appName = jsonObject.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text of JSONObject.NULL, which this check replaces
        // with ""; the same step follows every string field.
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.packageName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.packageName)) {
            appInfo.packageName = "";
        }
        appInfo.version = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        // versionCode and appSize read as 0 when the key is missing or not numeric.
        appInfo.versionCode = jsonObject.optInt(StringDecoder.decode("", ""));
        appInfo.appSize = jsonObject.optLong(StringDecoder.decode("", ""));
        appInfo.checksum = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.checksum)) {
            appInfo.checksum = "";
        }
        appInfo.url = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.icon = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.description = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.description)) {
            appInfo.description = "";
        }
    }

    private static JSONObject writeFields(AppInfoJsHandler.AppInfo appInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A new object is made only when no target is given; otherwise the caller's object is
            // filled and returned.
            jsonObject = new JSONObject();
        }
        String appName = appInfo.appName;
        // Strings are written only when neither null nor empty, so a JSON null cleared on read
        // never reappears in the output.
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.appName);
        }
        String packageName = appInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.packageName);
        }
        String version = appInfo.version;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.version);
        }
        // A versionCode of 0 or an appSize of 0 is left out, and readFields reads the missing key
        // back as the same 0.
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.versionCode);
        }
        if (appInfo.appSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.appSize);
        }
        String checksum = appInfo.checksum;
        if (checksum != null && !checksum.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.checksum);
        }
        String url = appInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.url);
        }
        String icon = appInfo.icon;
        if (icon != null && !icon.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.icon);
        }
        String description = appInfo.description;
        if (description != null && !description.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), appInfo.description);
        }
        return jsonObject;
    }
}
