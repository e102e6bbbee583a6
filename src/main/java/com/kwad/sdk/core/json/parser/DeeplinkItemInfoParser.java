package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DeeplinkItemInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseDeeplinkItemInfo((AdInfo.AdConversionInfo.DeeplinkItemInfo)model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toDeeplinkItemJson((AdInfo.AdConversionInfo.DeeplinkItemInfo)model, jsonobject);
    }

    private static void parseDeeplinkItemInfo(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkiteminfo, JSONObject jsonobject) {
        if(jsonobject == null) {
            return;
        }
        deeplinkiteminfo.sceneConf = new ArrayList();
        JSONArray jsonarray = jsonobject.optJSONArray(StringDecoder.decode("", ""));
        if(jsonarray != null) {
            for(int k = 0; k < jsonarray.length(); k++) {
                deeplinkiteminfo.sceneConf.add((Integer)jsonarray.opt(k));
            }
        }
        deeplinkiteminfo.areaConf = new ArrayList();
        jsonarray = jsonobject.optJSONArray(StringDecoder.decode("", ""));
        if(jsonarray != null) {
            for(int i = 0; i < jsonarray.length(); i++) {
                deeplinkiteminfo.areaConf.add((Integer)jsonarray.opt(i));
            }
        }
        deeplinkiteminfo.url = jsonobject.optString(StringDecoder.decode("", ""));
        if(JSONObject.NULL.toString().equals(deeplinkiteminfo.url)) {
            deeplinkiteminfo.url = "";
        }
    }

    private static JSONObject toDeeplinkItemJson(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkiteminfo, JSONObject jsonobject) {
        if(jsonobject == null) {
            jsonobject = new JSONObject();
        }
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), deeplinkiteminfo.sceneConf);
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), deeplinkiteminfo.areaConf);
        if(deeplinkiteminfo.url != null && !deeplinkiteminfo.url.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), deeplinkiteminfo.url);
        }
        return jsonobject;
    }
}
