package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardWebTaskCloseInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    readFields((AdMatrixInfo.RewardWebTaskCloseInfo) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return writeFields((AdMatrixInfo.RewardWebTaskCloseInfo) object, json);
  }

  private static void readFields(AdMatrixInfo.RewardWebTaskCloseInfo bean, JSONObject json) {
    if (json == null) {
      return;
    }
    bean.templateId = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.templateId)) {
      bean.templateId = "";
    }

    bean.webConfirmCardType = json.optInt(StringDecoder.decode("", ""));

  }

  private static JSONObject writeFields(AdMatrixInfo.RewardWebTaskCloseInfo bean, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (bean.templateId != null && !bean.templateId.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.templateId);
    }

    if (bean.webConfirmCardType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.webConfirmCardType);
    }


    return json;
  }
}
