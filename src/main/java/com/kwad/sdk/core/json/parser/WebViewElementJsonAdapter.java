package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewElement;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewElementJsonAdapter implements JsonParser2  {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
    parseFromJson((WebViewElement) jsonModel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
    return toJson((WebViewElement) jsonModel, jsonobject);
  }

  private static void parseFromJson(WebViewElement webViewElement, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    webViewElement.height = jsonObject.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject toJson(WebViewElement webViewElement, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (webViewElement.height != 0) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), webViewElement.height);
    }
    return jsonObject;
  }
}
