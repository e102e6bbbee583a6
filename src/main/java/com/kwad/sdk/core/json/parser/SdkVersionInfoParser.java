package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.info.model.SdkVersionInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SdkVersionInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    readFields((SdkVersionInfo) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return writeFields((SdkVersionInfo) object, json);
  }

  private static void readFields(SdkVersionInfo bean, JSONObject json) {
    if (json == null) {
      return;
    }
    bean.versionCode = json.optInt(StringDecoder.decode("", ""));

    bean.sdkVersion = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.sdkVersion)) {
      bean.sdkVersion = "";
    }

    bean.buildVersion = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.buildVersion)) {
      bean.buildVersion = "";
    }

  }

  private static JSONObject writeFields(SdkVersionInfo bean, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (bean.versionCode != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.versionCode);
    }

    if (bean.sdkVersion != null && !bean.sdkVersion.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.sdkVersion);
    }

    if (bean.buildVersion != null && !bean.buildVersion.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.buildVersion);
    }


    return json;
  }
}
