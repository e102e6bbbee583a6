package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportInfoParser2 implements JsonParser2 {

    private static void parseReportInfo(com.kwad.sdk.core.report.ReportInfo2 reportInfo2, JSONObject json) {
        if (json == null) {
            return;
        }
        reportInfo2.value = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo2.value)) {
            reportInfo2.value = "";
        }
    }

    private static JSONObject buildReportInfo(com.kwad.sdk.core.report.ReportInfo2 reportInfo2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (reportInfo2.value != null && !reportInfo2.value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo2.value);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseReportInfo((com.kwad.sdk.core.report.ReportInfo2) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildReportInfo((com.kwad.sdk.core.report.ReportInfo2) model, json);
    }
}
