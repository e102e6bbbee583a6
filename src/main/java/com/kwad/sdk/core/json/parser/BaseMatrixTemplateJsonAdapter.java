package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BaseMatrixTemplateJsonAdapter implements JsonParser2  {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
    parseFromJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
    return toJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jsonobject);
  }

  private static void parseFromJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate,
                                    JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    baseMatrixTemplate.templateId =
            jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
      baseMatrixTemplate.templateId = "";
    }
    baseMatrixTemplate.renderType =
            jsonObject.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject toJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate,
                             JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (baseMatrixTemplate.templateId != null && !baseMatrixTemplate.templateId.equals("")) {
      JsonUtils.putValue(
              jsonObject,
              StringDecoder.decode("", ""),
              baseMatrixTemplate.templateId);
    }
    if (baseMatrixTemplate.renderType != 0) {
      JsonUtils.putValue(
              jsonObject,
              StringDecoder.decode("", ""),
              baseMatrixTemplate.renderType);
    }
    return jsonObject;
  }
}
