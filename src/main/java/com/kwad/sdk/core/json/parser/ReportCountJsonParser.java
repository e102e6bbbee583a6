package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.AdReport;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportCountJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((AdReport.ExtraInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdReport.ExtraInfo) jsonModel, jSONObject);
    }

    private static void parseFromJson(AdReport.ExtraInfo extraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        extraInfo.primaryCount = jSONObject.optInt(StringDecoder.decode("", ""));
        extraInfo.secondaryCount = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdReport.ExtraInfo extraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (extraInfo.primaryCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), extraInfo.primaryCount);
        }
        if (extraInfo.secondaryCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), extraInfo.secondaryCount);
        }
        return jSONObject;
    }
}
