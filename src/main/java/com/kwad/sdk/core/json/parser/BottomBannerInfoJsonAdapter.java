package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BottomBannerInfoJsonAdapter implements JsonParser2  {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
    parseFromJson((AdMatrixInfo.BottomBannerInfo) jsonModel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
    return toJson((AdMatrixInfo.BottomBannerInfo) jsonModel, jsonobject);
  }

  private static void parseFromJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo,
                                    JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    bottomBannerInfo.bannerSizeType =
            jsonObject.optInt(StringDecoder.decode("", ""));
    bottomBannerInfo.bannerAdType =
            jsonObject.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject toJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo,
                                   JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (bottomBannerInfo.bannerSizeType != 0) {
      JsonUtils.putValue(
              jsonObject,
              StringDecoder.decode("", ""),
              bottomBannerInfo.bannerSizeType);
    }
    if (bottomBannerInfo.bannerAdType != 0) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), bottomBannerInfo.bannerAdType);
    }
    return jsonObject;
  }
}
