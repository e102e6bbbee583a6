package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialExtra;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialExtraParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        CommercialExtra commercialExtra = (CommercialExtra) model;
        if (object == null) {
            return;
        }

        commercialExtra.extraInfo = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialExtra.extraInfo)) {
            commercialExtra.extraInfo = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        CommercialExtra commercialExtra = (CommercialExtra) model;
        if (object == null) {
            object = new JSONObject();
        }
        if (commercialExtra.extraInfo != null && !commercialExtra.extraInfo.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), commercialExtra.extraInfo);
        }
        return object;
    }
}
