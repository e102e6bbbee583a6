package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.model.PackageNameInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PackageNameParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parsePackageName((PackageNameInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        JSONObject buildJson = buildJson((PackageNameInfo) jsonModel, json);
        return buildJson;
    }

    private static void parsePackageName(PackageNameInfo packageNameInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        packageNameInfo.packageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(packageNameInfo.packageName)) {
            packageNameInfo.packageName = "";
        }
    }

    private static JSONObject buildJson(PackageNameInfo packageNameInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (packageNameInfo.packageName != null && !packageNameInfo.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), packageNameInfo.packageName);
        }
        return json;
    }
}
