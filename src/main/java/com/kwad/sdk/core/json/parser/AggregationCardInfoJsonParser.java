/*
 * Maps an AdMatrixInfo.AggregationCardInfo to and from a JSONObject through the JsonParser2 pair
 * parseJson and toJson, each of which casts the model and hands it to a private static helper.
 * Reading fills three fields from their keys. Writing puts the two int fields only when they are
 * nonzero, but puts the interval every time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AggregationCardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The model must be an AggregationCardInfo; any other JsonModel throws ClassCastException
        // at this cast.
        readFields((AdMatrixInfo.AggregationCardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.AggregationCardInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject jsonObject) {
        // A null source leaves every field of the model unchanged.
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or not numeric, which matches the zero that
        // writeFields skips.
        aggregationCardInfo.changeTime = jsonObject.optInt(StringDecoder.decode("", ""));
        aggregationCardInfo.maxTimesPerDay = jsonObject.optInt(StringDecoder.decode("", ""));
        // The fallback is built on each call by parsing a decoded text as a long. It is used only
        // when the key is missing or cannot be read as a number.
        aggregationCardInfo.intervalTime = jsonObject.optLong(StringDecoder.decode("", ""),
                new Long(StringDecoder.decode("", "")).longValue());
    }

    private static JSONObject writeFields(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject jsonObject) {
        // With a null target a new object is returned; otherwise the caller's object is filled and
        // returned as the same instance.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (aggregationCardInfo.changeTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), aggregationCardInfo.changeTime);
        }
        if (aggregationCardInfo.maxTimesPerDay != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    aggregationCardInfo.maxTimesPerDay);
        }
        // Unlike the two int fields, the interval is written even when it is 0.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), aggregationCardInfo.intervalTime);
        return jsonObject;
    }
}
