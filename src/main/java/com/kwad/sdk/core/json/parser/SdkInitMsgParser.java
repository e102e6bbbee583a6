package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SdkInitMsgParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    readFields((SDKInitMsg) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return writeFields((SDKInitMsg) object, json);
  }

  private static void readFields(SDKInitMsg bean, JSONObject json) {
    if (json == null) {
      return;
    }
    bean.launchIntervalTime = json.optLong(StringDecoder.decode("", ""));

    bean.totalDurationTime = json.optLong(StringDecoder.decode("", ""));

    bean.initStatus = json.optInt(StringDecoder.decode("", ""),
      new Integer(StringDecoder.decode("", "")));

    bean.errorReason = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.errorReason)) {
      bean.errorReason = "";
    }

    bean.initCount = json.optInt(StringDecoder.decode("", ""));

    bean.initProcess = json.optInt(StringDecoder.decode("", ""));

    bean.initThread = json.optInt(StringDecoder.decode("", ""));

    bean.intDynamicSDK = json.optInt(StringDecoder.decode("", ""));

    bean.intBuildNumber = json.optInt(StringDecoder.decode("", ""));

  }

  private static JSONObject writeFields(SDKInitMsg bean, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (bean.launchIntervalTime != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.launchIntervalTime);
    }

    if (bean.totalDurationTime != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.totalDurationTime);
    }

    JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.initStatus);
    if (bean.errorReason != null && !bean.errorReason.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.errorReason);
    }

    if (bean.initCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.initCount);
    }

    if (bean.initProcess != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.initProcess);
    }

    if (bean.initThread != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.initThread);
    }

    if (bean.intDynamicSDK != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.intDynamicSDK);
    }

    if (bean.intBuildNumber != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.intBuildNumber);
    }


    return json;
  }
}
