package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorSettings;
import com.kwad.sdk.crash.online.monitor.config.MonitorAppInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class MonitorInfoJsonAdapter implements JsonParser2  {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
    parseFromJson((CrashMonitorSettings) jsonModel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
    return toJson((CrashMonitorSettings) jsonModel, jsonobject);
  }

  private static void parseFromJson(CrashMonitorSettings ms, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    ms.prefixes = new ArrayList<>();

    JSONArray prefixesArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
    if (prefixesArray != null) {
      for (int i = 0; i < prefixesArray.length(); i++) {
        ms.prefixes.add((String) prefixesArray.opt(i));
      }
    }

    ms.threads = new ArrayList<>();

    JSONArray threadsArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
    if (threadsArray != null) {
      for (int i = 0; i < threadsArray.length(); i++) {
        ms.threads.add((String) threadsArray.opt(i));
      }
    }

    ms.classes = new ArrayList<>();

    JSONArray classesArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
    if (classesArray != null) {
      for (int i = 0; i < classesArray.length(); i++) {
        ms.classes.add((String) classesArray.opt(i));
      }
    }

    ms.packages = new ArrayList<>();
    JSONArray packagesArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
    if (packagesArray != null) {
      for (int i = 0; i < packagesArray.length(); i++) {
        ms.packages.add((String) packagesArray.opt(i));
      }
    }

    ms.appInfos = new ArrayList<>();

    JSONArray appInfosArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
    if (appInfosArray != null) {
      for (int i = 0; i < appInfosArray.length(); i++) {
        MonitorAppInfo annotated = new MonitorAppInfo();
        annotated.parseJson(appInfosArray.optJSONObject(i));
        ms.appInfos.add(annotated);
      }
    }

    ms.maxRecords = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
    ms.intervalSeconds = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
    ms.ratio = jsonObject.optDouble(StringDecoder.decode("", ""), new Double(StringDecoder.decode("", "")));
    ms.switchValue = jsonObject.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject toJson(CrashMonitorSettings ms, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), ms.prefixes);
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), ms.threads);
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), ms.classes);
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), ms.packages);
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), ms.appInfos);
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), ms.maxRecords);
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), ms.intervalSeconds);
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), ms.ratio);
    if (ms.switchValue != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), ms.switchValue);
    }
    return jsonObject;
  }
}
