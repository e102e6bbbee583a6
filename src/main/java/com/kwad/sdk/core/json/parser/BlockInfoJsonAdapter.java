package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockInfo2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BlockInfoJsonAdapter implements JsonParser2  {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
    parseFromJson((BlockInfo2) jsonModel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
    return toJson((BlockInfo2) jsonModel, jsonobject);
  }

  private static void parseFromJson(BlockInfo2 blockInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    blockInfo.activityName =
            jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(blockInfo.activityName)) {
      blockInfo.activityName = "";
    }
    blockInfo.errorMsg =
            jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(blockInfo.errorMsg)) {
      blockInfo.errorMsg = "";
    }
    blockInfo.isAnr =
            jsonObject.optBoolean(StringDecoder.decode("", ""));
    blockInfo.isFullscreen =
            jsonObject.optBoolean(StringDecoder.decode("", ""));
  }

  private static JSONObject toJson(BlockInfo2 blockInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (blockInfo.activityName != null && !blockInfo.activityName.equals("")) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), blockInfo.activityName);
    }
    if (blockInfo.errorMsg != null && !blockInfo.errorMsg.equals("")) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), blockInfo.errorMsg);
    }
    if (blockInfo.isAnr) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockInfo.isAnr);
    }
    if (blockInfo.isFullscreen) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), blockInfo.isFullscreen);
    }
    return jsonObject;
  }
}
