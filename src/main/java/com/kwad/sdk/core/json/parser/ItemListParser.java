package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ItemListParser implements JsonParser2 {

    private static void parseItemList(com.kwad.sdk.info.model.ItemListInfo itemListInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        itemListInfo.sdkInfoList = new ArrayList<>();
        JSONArray jSONArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); ++i) {
                com.kwad.sdk.info.model.SdkInfo sdkInfo = new com.kwad.sdk.info.model.SdkInfo();
                sdkInfo.parseJson(jSONArray.optJSONObject(i));
                itemListInfo.sdkInfoList.add(sdkInfo);
            }
        }
    }

    private static JSONObject buildItemList(com.kwad.sdk.info.model.ItemListInfo itemListInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), itemListInfo.sdkInfoList);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseItemList((com.kwad.sdk.info.model.ItemListInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildItemList((com.kwad.sdk.info.model.ItemListInfo) model, json);
    }
}
