package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardWebViewInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    readFields((RewardWebViewInfo) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return writeFields((RewardWebViewInfo) object, json);
  }

  private static void readFields(RewardWebViewInfo bean, JSONObject json) {
    if (json == null) {
      return;
    }
    bean.event = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.event)) {
      bean.event = "";
    }

    bean.status = json.optInt(StringDecoder.decode("", ""));

    bean.url = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.url)) {
      bean.url = "";
    }

    bean.source = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.source)) {
      bean.source = "";
    }

    bean.sceneId = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.sceneId)) {
      bean.sceneId = "";
    }

    bean.pageType = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.pageType)) {
      bean.pageType = "";
    }

    bean.durationMs = json.optLong(StringDecoder.decode("", ""));
    bean.timeType = json.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject writeFields(RewardWebViewInfo bean, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (bean.event != null && !bean.event.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.event);
    }

    if (bean.status != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.status);
    }

    if (bean.url != null && !bean.url.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.url);
    }

    if (bean.source != null && !bean.source.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.source);
    }

    if (bean.sceneId != null && !bean.sceneId.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.sceneId);
    }

    if (bean.pageType != null && !bean.pageType.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.pageType);
    }

    if (bean.durationMs != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.durationMs);
    }

    if (bean.timeType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.timeType);
    }


    return json;
  }
}
