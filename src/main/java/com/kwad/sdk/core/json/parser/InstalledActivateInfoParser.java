package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InstalledActivateInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(
            com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo installedactivateinfo,
            JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        installedactivateinfo.cardSwitch = jsonobject.optBoolean(StringDecoder.decode("", ""));
        installedactivateinfo.showTime = jsonobject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(
            com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo installedactivateinfo,
            JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (installedactivateinfo.cardSwitch) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    installedactivateinfo.cardSwitch);
        }
        if (installedactivateinfo.showTime != 0L) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    installedactivateinfo.showTime);
        }
        return jsonobject;
    }
}
