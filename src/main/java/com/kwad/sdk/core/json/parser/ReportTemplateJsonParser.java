package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportSettings;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportTemplateJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((ReportSettings.ReportTemplate) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ReportSettings.ReportTemplate) jsonModel, jSONObject);
    }

    private static void parseFromJson(ReportSettings.ReportTemplate reportTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportTemplate.templateId = jSONObject.optString(StringDecoder.decode("", ""));
        // A JSON null comes back from optString as the text "null"
        if (JSONObject.NULL.toString().equals(reportTemplate.templateId)) {
            reportTemplate.templateId = "";
        }
        reportTemplate.templateData = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportTemplate.templateData)) {
            reportTemplate.templateData = "";
        }
        reportTemplate.templateStyle = jSONObject.optInt(StringDecoder.decode("", ""));
        reportTemplate.templateMode = jSONObject.optInt(StringDecoder.decode("", ""));
        reportTemplate.templateType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportTemplate.templateLevel = jSONObject.optInt(StringDecoder.decode("", ""));
        reportTemplate.templateCount = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(ReportSettings.ReportTemplate reportTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = reportTemplate.templateId;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportTemplate.templateId);
        }
        String str2 = reportTemplate.templateData;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportTemplate.templateData);
        }
        if (reportTemplate.templateStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportTemplate.templateStyle);
        }
        if (reportTemplate.templateMode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportTemplate.templateMode);
        }
        if (reportTemplate.templateType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportTemplate.templateType);
        }
        if (reportTemplate.templateLevel != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportTemplate.templateLevel);
        }
        if (reportTemplate.templateCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportTemplate.templateCount);
        }
        return jSONObject;
    }
}
