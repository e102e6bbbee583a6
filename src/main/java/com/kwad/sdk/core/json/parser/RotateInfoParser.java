package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RotateInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    readFields((AdMatrixInfo.RotateInfo) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return writeFields((AdMatrixInfo.RotateInfo) object, json);
  }

  private static void readFields(AdMatrixInfo.RotateInfo bean, JSONObject json) {
    if (json == null) {
      return;
    }
    bean.title = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.title)) {
      bean.title = "";
    }

    bean.subTitle = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.subTitle)) {
      bean.subTitle = "";
    }

    bean.downloadTexts = new AdMatrixInfo.DownloadTexts();
    bean.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("", "")));

    bean.x = new AdMatrixInfo.RotateDegreeInfo();
    bean.x.parseJson(json.optJSONObject(StringDecoder.decode("", "")));

    bean.y = new AdMatrixInfo.RotateDegreeInfo();
    bean.y.parseJson(json.optJSONObject(StringDecoder.decode("", "")));

    bean.z = new AdMatrixInfo.RotateDegreeInfo();
    bean.z.parseJson(json.optJSONObject(StringDecoder.decode("", "")));

  }

  private static JSONObject writeFields(AdMatrixInfo.RotateInfo bean, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (bean.title != null && !bean.title.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.title);
    }

    if (bean.subTitle != null && !bean.subTitle.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.subTitle);
    }

    JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), bean.downloadTexts);
    JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), bean.x);
    JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), bean.y);
    JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), bean.z);
    return json;
  }
}
