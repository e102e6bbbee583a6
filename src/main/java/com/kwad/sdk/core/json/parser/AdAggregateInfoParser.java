package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdAggregateInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    readFields((AdInfo.AdAggregateInfo) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return writeFields((AdInfo.AdAggregateInfo) object, json);
  }

  private static void readFields(AdInfo.AdAggregateInfo bean, JSONObject json) {
    if (json == null) {
      return;
    }
    bean.aggregateAdType = json.optInt(StringDecoder.decode("", ""));

    bean.upperTab = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.upperTab)) {
      bean.upperTab = "";
    }

    bean.hotTagUrl = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(bean.hotTagUrl)) {
      bean.hotTagUrl = "";
    }

  }

  private static JSONObject writeFields(AdInfo.AdAggregateInfo bean, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (bean.aggregateAdType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.aggregateAdType);
    }

    if (bean.upperTab != null && !bean.upperTab.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.upperTab);
    }

    if (bean.hotTagUrl != null && !bean.hotTagUrl.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), bean.hotTagUrl);
    }


    return json;
  }
}
