package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RotateDegreeInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    readFields((AdMatrixInfo.RotateDegreeInfo) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return writeFields((AdMatrixInfo.RotateDegreeInfo) object, json);
  }

  private static void readFields(AdMatrixInfo.RotateDegreeInfo bean, JSONObject json) {
    if (json == null) {
      return;
    }
    bean.rotateDegree = json.optInt(StringDecoder.decode("", ""));

    bean.direction = json.optInt(StringDecoder.decode("", ""));

  }

  private static JSONObject writeFields(AdMatrixInfo.RotateDegreeInfo bean, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (bean.rotateDegree != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.rotateDegree);
    }

    if (bean.direction != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.direction);
    }


    return json;
  }
}
