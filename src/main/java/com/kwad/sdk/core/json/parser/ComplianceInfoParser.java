package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ComplianceInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseComplianceInfo((AdInfo.ComplianceInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeComplianceInfo((AdInfo.ComplianceInfo) model, json);
    }

    private static void parseComplianceInfo(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        complianceInfo.materialJumpType = json.optInt(StringDecoder.decode("", ""));
        complianceInfo.actionBarType = json.optInt(StringDecoder.decode("", ""));
        complianceInfo.describeBarType = json.optInt(StringDecoder.decode("", ""));
        complianceInfo.titleBarTextSwitch = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeComplianceInfo(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int materialJumpType = complianceInfo.materialJumpType;
        if (materialJumpType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), materialJumpType);
        }
        int actionBarType = complianceInfo.actionBarType;
        if (actionBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), actionBarType);
        }
        int describeBarType = complianceInfo.describeBarType;
        if (describeBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), describeBarType);
        }
        int titleBarTextSwitch = complianceInfo.titleBarTextSwitch;
        if (titleBarTextSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), titleBarTextSwitch);
        }
        return json;
    }
}
