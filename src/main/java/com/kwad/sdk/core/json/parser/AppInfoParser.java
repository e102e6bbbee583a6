package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AppInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.components.core.webview.jshandler.appstatus.AppInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.components.core.webview.jshandler.appstatus.AppInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.components.core.webview.jshandler.appstatus.AppInfo appinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        appinfo.appName = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appinfo.appName)) {
            appinfo.appName = "";
        }
        appinfo.packageName = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appinfo.packageName)) {
            appinfo.packageName = "";
        }
    }

    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.appstatus.AppInfo appinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (appinfo.appName != null && !appinfo.appName.equals("")) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    appinfo.appName);
        }
        if (appinfo.packageName != null && !appinfo.packageName.equals("")) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    appinfo.packageName);
        }
        return jsonobject;
    }
}
