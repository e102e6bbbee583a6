package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialParamsParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        CommercialParams commercialParams = (CommercialParams) model;
        if (object == null) {
            return;
        }

        commercialParams.reportId = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialParams.reportId)) {
            commercialParams.reportId = "";
        }

        commercialParams.reportSource = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialParams.reportSource)) {
            commercialParams.reportSource = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        CommercialParams commercialParams = (CommercialParams) model;
        if (object == null) {
            object = new JSONObject();
        }
        if (commercialParams.reportId != null && !commercialParams.reportId.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), commercialParams.reportId);
        }
        if (commercialParams.reportSource != null && !commercialParams.reportSource.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), commercialParams.reportSource);
        }
        return object;
    }
}
