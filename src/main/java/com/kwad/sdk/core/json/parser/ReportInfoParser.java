package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseReportInfo((ReportInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeReportInfo((ReportInfo) model, json);
    }

    private static void parseReportInfo(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        reportInfo.llsid = json.optLong(StringDecoder.decode("", ""));
        reportInfo.creativeId = json.optLong(StringDecoder.decode("", ""));
        reportInfo.score = json.optInt(StringDecoder.decode("", ""));
        reportInfo.adType = json.optInt(StringDecoder.decode("", ""));
        reportInfo.source = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.source)) {
            reportInfo.source = "";
        }
    }

    private static JSONObject writeReportInfo(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long llsid = reportInfo.llsid;
        if (llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), llsid);
        }
        long creativeId = reportInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), creativeId);
        }
        int score = reportInfo.score;
        if (score != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), score);
        }
        int adType = reportInfo.adType;
        if (adType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adType);
        }
        String source = reportInfo.source;
        if (source != null && !source.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), reportInfo.source);
        }
        return json;
    }
}
