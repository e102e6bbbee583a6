package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorSettings;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashMonitorInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((CrashMonitorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CrashMonitorInfo) model, json);
    }

    private static void parseJson(CrashMonitorInfo crashMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        crashMonitorInfo.settings = new CrashMonitorSettings();
        crashMonitorInfo.settings.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(CrashMonitorInfo crashMonitorInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        JsonUtils.putJsonModel(result, StringDecoder.decode("", ""), crashMonitorInfo.settings);
        return result;
    }
}
