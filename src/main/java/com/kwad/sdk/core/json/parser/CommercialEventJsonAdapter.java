package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialEventJsonAdapter implements JsonParser2  {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
    parseFromJson((CommercialEvent) jsonModel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
    return toJson((CommercialEvent) jsonModel, jsonobject);
  }

  private static void parseFromJson(CommercialEvent commercialEvent, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    commercialEvent.creativeId =
            jsonObject.optLong(StringDecoder.decode("", ""));
    commercialEvent.llsid =
            jsonObject.optLong(StringDecoder.decode("", ""));
    commercialEvent.posId =
            jsonObject.optLong(StringDecoder.decode("", ""));
    commercialEvent.templateId =
            jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(commercialEvent.templateId)) {
      commercialEvent.templateId = "";
    }
    commercialEvent.templateVersion =
            jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(commercialEvent.templateVersion)) {
      commercialEvent.templateVersion = "";
    }
    commercialEvent.errorCode =
            jsonObject.optInt(StringDecoder.decode("", ""));
    commercialEvent.errorMsg =
            jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(commercialEvent.errorMsg)) {
      commercialEvent.errorMsg = "";
    }
  }

  private static JSONObject toJson(CommercialEvent commercialEvent, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (commercialEvent.creativeId != 0L) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), commercialEvent.creativeId);
    }
    if (commercialEvent.llsid != 0L) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), commercialEvent.llsid);
    }
    if (commercialEvent.posId != 0L) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), commercialEvent.posId);
    }
    if (commercialEvent.templateId != null && !commercialEvent.templateId.equals("")) {
      JsonUtils.putValue(
              jsonObject,
              StringDecoder.decode("", ""),
              commercialEvent.templateId);
    }
    if (commercialEvent.templateVersion != null && !commercialEvent.templateVersion.equals("")) {
      JsonUtils.putValue(
              jsonObject,
              StringDecoder.decode("", ""),
              commercialEvent.templateVersion);
    }
    if (commercialEvent.errorCode != 0) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), commercialEvent.errorCode);
    }
    if (commercialEvent.errorMsg != null && !commercialEvent.errorMsg.equals("")) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), commercialEvent.errorMsg);
    }
    return jsonObject;
  }
}
