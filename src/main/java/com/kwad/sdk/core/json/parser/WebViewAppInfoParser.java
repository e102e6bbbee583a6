package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Reads and writes the web view app info model as JSON; the keys are kept encoded.
 */
public final class WebViewAppInfoParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((com.kwad.components.core.webview.bridge.model.WebViewAppInfo) model, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((com.kwad.components.core.webview.bridge.model.WebViewAppInfo) model, jSONObject);
    }

    private static void parseJson(com.kwad.components.core.webview.bridge.model.WebViewAppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        appInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.packageName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(appInfo.packageName)) {
            appInfo.packageName = "";
        }
    }

    private static JSONObject toJson(com.kwad.components.core.webview.bridge.model.WebViewAppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String url = appInfo.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(jSONObject, StringDecoder.decode("", ""), appInfo.url);
        }
        String packageName = appInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(jSONObject, StringDecoder.decode("", ""), appInfo.packageName);
        }
        return jSONObject;
    }
}
