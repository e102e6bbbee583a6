package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.modules.itemlist.ItemListHolder;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdItemListJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((ItemListHolder) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ItemListHolder) jsonModel, jSONObject);
    }

    private static void fillFromJson(ItemListHolder itemListHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        itemListHolder.stringList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                itemListHolder.stringList.add((String) optJSONArray.opt(i));
            }
        }
        itemListHolder.itemInfoList = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                ItemListHolder.ItemInfo itemInfo = new ItemListHolder.ItemInfo();
                itemInfo.parseJson(optJSONArray2.optJSONObject(i2));
                itemListHolder.itemInfoList.add(itemInfo);
            }
        }
    }

    private static JSONObject toJson(ItemListHolder itemListHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), itemListHolder.stringList);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), itemListHolder.itemInfoList);
        return jSONObject;
    }
}
