package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BlockEventJsonAdapter implements JsonParser2  {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
    parseFromJson((BlockEvent) jsonModel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
    return toJson((BlockEvent) jsonModel, jsonobject);
  }

  private static void parseFromJson(BlockEvent blockEvent, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    blockEvent.blockDuration =
            jsonObject.optLong(StringDecoder.decode("", ""));
    blockEvent.blockTimeThreshold =
            jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")));
    blockEvent.blockLoopInterval =
            jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    blockEvent.calcBlockOverhead =
            jsonObject.optLong(StringDecoder.decode("", ""));
    blockEvent.currentActivity =
            jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
      blockEvent.currentActivity = "";
    }
    blockEvent.processName =
            jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
      blockEvent.processName = "";
    }
    blockEvent.stackTraceSample = new ArrayList<>();
    JSONArray stackTraceSampleArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
    if (stackTraceSampleArray != null) {
      for (int i = 0; i < stackTraceSampleArray.length(); i++) {
        BlockEvent.BlockStackTrace stackTrace = new BlockEvent.BlockStackTrace();
        stackTrace.parseJson(stackTraceSampleArray.optJSONObject(i));
        blockEvent.stackTraceSample.add(stackTrace);
      }
    }
  }

  private static JSONObject toJson(BlockEvent blockEvent, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (blockEvent.blockDuration != 0L) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockEvent.blockDuration);
    }
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockEvent.blockTimeThreshold);
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockEvent.blockLoopInterval);
    if (blockEvent.calcBlockOverhead != 0L) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), blockEvent.calcBlockOverhead);
    }
    if (blockEvent.currentActivity != null && !blockEvent.currentActivity.equals("")) {
      JsonUtils.putValue(
              jsonObject, StringDecoder.decode("", ""), blockEvent.currentActivity);
    }
    if (blockEvent.processName != null && !blockEvent.processName.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockEvent.processName);
    }
    JsonUtils.putValue(
            jsonObject, StringDecoder.decode("", ""), blockEvent.stackTraceSample);
    return jsonObject;
  }
}
