package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.info.model.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReportInfoParser3 implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    readFields((ReportInfo) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return writeFields((ReportInfo) object, json);
  }

  private static void readFields(ReportInfo bean, JSONObject json) {
    if (json == null) {
      return;
    }
    bean.reportType = json.optInt(StringDecoder.decode("", ""));

    bean.scene = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.scene)) {
      bean.scene = "";
    }

    bean.source = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.source)) {
      bean.source = "";
    }

    bean.page = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.page)) {
      bean.page = "";
    }

    bean.action = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.action)) {
      bean.action = "";
    }

    bean.extra = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.extra)) {
      bean.extra = "";
    }

  }

  private static JSONObject writeFields(ReportInfo bean, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (bean.reportType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.reportType);
    }

    if (bean.scene != null && !bean.scene.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.scene);
    }

    if (bean.source != null && !bean.source.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.source);
    }

    if (bean.page != null && !bean.page.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.page);
    }

    if (bean.action != null && !bean.action.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.action);
    }

    if (bean.extra != null && !bean.extra.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.extra);
    }


    return json;
  }
}
