/*
 * Converts the two string fields of a commercial ReportInfo to and from a JSONObject through
 * parseJson and toJson, which cast the model and call private helpers. Missing keys and JSON nulls
 * read as empty strings, and empty or null strings are not written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.report.ReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialReportJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Any model type other than ReportInfo throws ClassCastException here.
        readFields((ReportInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((ReportInfo) jsonModel, jsonObject);
    }

    private static void readFields(ReportInfo reportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        reportInfo.reportKey = jsonObject.optString(StringDecoder.decode("", ""));
        // optString returns the text of JSONObject.NULL for a JSON null; storing an empty string
        // keeps that text out of the model.
        if (JSONObject.NULL.toString().equals(reportInfo.reportKey)) {
            reportInfo.reportKey = "";
        }
        reportInfo.reportValue = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.reportValue)) {
            reportInfo.reportValue = "";
        }
    }

    private static JSONObject writeFields(ReportInfo reportInfo, JSONObject jsonObject) {
        // A null target yields a new object; otherwise the given object is filled and returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String reportKey = reportInfo.reportKey;
        // A value of null or "" adds no key, which matches what readFields gives back for a
        // missing one.
        if (reportKey != null && !reportKey.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), reportInfo.reportKey);
        }
        String reportValue = reportInfo.reportValue;
        if (reportValue != null && !reportValue.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), reportInfo.reportValue);
        }
        return jsonObject;
    }
}
