package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CycleAggregateInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseCycleAggregateInfo((AdMatrixInfo.CycleAggregateInfo)model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toCycleAggregateJson((AdMatrixInfo.CycleAggregateInfo)model, jsonobject);
    }

    private static void parseCycleAggregateInfo(AdMatrixInfo.CycleAggregateInfo cycleaggregateinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        } else {
            cycleaggregateinfo.cutIconUrl = jsonobject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(cycleaggregateinfo.cutIconUrl)) {
                cycleaggregateinfo.cutIconUrl = "";
            }
            cycleaggregateinfo.refreshIconUrl = jsonobject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(cycleaggregateinfo.refreshIconUrl)) {
                cycleaggregateinfo.refreshIconUrl = "";
            }
            cycleaggregateinfo.convertIconUrl = jsonobject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(cycleaggregateinfo.convertIconUrl)) {
                cycleaggregateinfo.convertIconUrl = "";
            }
            return;
        }
    }

    private static JSONObject toCycleAggregateJson(AdMatrixInfo.CycleAggregateInfo cycleaggregateinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (cycleaggregateinfo.cutIconUrl != null && !cycleaggregateinfo.cutIconUrl.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), cycleaggregateinfo.cutIconUrl);
        }
        if (cycleaggregateinfo.refreshIconUrl != null && !cycleaggregateinfo.refreshIconUrl.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), cycleaggregateinfo.refreshIconUrl);
        }
        if (cycleaggregateinfo.convertIconUrl != null && !cycleaggregateinfo.convertIconUrl.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), cycleaggregateinfo.convertIconUrl);
        }
        return jsonobject;
    }
}
