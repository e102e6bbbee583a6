package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MatrixTagJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdMatrixInfo.MatrixTag) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.MatrixTag) jsonModel, jsonObject);
    }

    private static void parseJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        matrixTag.styleId = jsonObject.optInt(StringDecoder.decode("", ""));
        matrixTag.type = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(matrixTag.type)) {
            matrixTag.type = "";
        }
        matrixTag.isHide = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (matrixTag.styleId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTag.styleId);
        }
        if (matrixTag.type != null && !matrixTag.type.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTag.type);
        }
        if (matrixTag.isHide) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), matrixTag.isHide);
        }
        return jsonObject;
    }
}
