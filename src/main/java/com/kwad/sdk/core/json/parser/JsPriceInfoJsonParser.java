/*
 * Converts AppInfoJsHandler.PriceInfo, which holds a double and an int, to and from a JSONObject
 * through parseJson and toJson. These cast the model and delegate to private helpers that write
 * only non-default values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppInfoJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsPriceInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast fails with ClassCastException for any model that is not a PriceInfo.
        readFields((AppInfoJsHandler.PriceInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AppInfoJsHandler.PriceInfo) jsonModel, jsonObject);
    }

    private static void readFields(AppInfoJsHandler.PriceInfo priceInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optDouble without a fallback yields NaN, not 0, when the key is missing or not numeric.
        priceInfo.price = jsonObject.optDouble(StringDecoder.decode("", ""));
        priceInfo.status = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AppInfoJsHandler.PriceInfo priceInfo, JSONObject jsonObject) {
        // Without a target a new object is created; a given one is filled and returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only an exact 0.0 is skipped. NaN compares unequal to 0.0, so a price read from a
        // missing key is still written.
        if (priceInfo.price != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), priceInfo.price);
        }
        if (priceInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), priceInfo.status);
        }
        return jsonObject;
    }
}
