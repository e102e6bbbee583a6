package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.CrashLogInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CrashInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseCrashInfo((CrashLogInfo)model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toCrashInfoJson((CrashLogInfo)model, jsonobject);
    }

    private static void parseCrashInfo(CrashLogInfo crashloginfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        crashloginfo.stackInfos = new ArrayList();
        JSONArray jsonarray = jsonobject.optJSONArray(StringDecoder.decode("", ""));
        if (jsonarray != null) {
            for (int k = 0; k < jsonarray.length(); k++) {
                crashloginfo.stackInfos.add((String)jsonarray.opt(k));
            }
        }
        crashloginfo.nativeInfos = new ArrayList();
        jsonarray = jsonobject.optJSONArray(StringDecoder.decode("", ""));
        if (jsonarray != null) {
            for (int j = 0; j < jsonarray.length(); j++) {
                crashloginfo.nativeInfos.add((String)jsonarray.opt(j));
            }
        }
        crashloginfo.logInfos = new ArrayList();
        jsonarray = jsonobject.optJSONArray(StringDecoder.decode("", ""));
        if (jsonarray != null) {
            for (int i = 0; i < jsonarray.length(); i++) {
                crashloginfo.logInfos.add((String)jsonarray.opt(i));
            }
        }
        crashloginfo.timestamp = jsonobject.optDouble(StringDecoder.decode("", ""), (new Double(StringDecoder.decode("", ""))).doubleValue());
    }

    private static JSONObject toCrashInfoJson(CrashLogInfo crashloginfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), crashloginfo.stackInfos);
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), crashloginfo.nativeInfos);
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), crashloginfo.logInfos);
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), crashloginfo.timestamp);
        return jsonobject;
    }
}
