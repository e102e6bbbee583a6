package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StringListJsonParser implements JsonParser2<com.kwad.sdk.commercial.common.model.StringListData> {
    @Override
    public final void parseJson(com.kwad.sdk.commercial.common.model.StringListData model, JSONObject json) {
        readFields(model, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.commercial.common.model.StringListData model, JSONObject json) {
        return writeFields(model, json);
    }

    private static void readFields(com.kwad.sdk.commercial.common.model.StringListData _this, JSONObject json) {
        if (json == null) {
            return;
        }

        _this.stringList = new ArrayList<>();
        JSONArray stringListJson = json.optJSONArray(StringDecoder.decode("",
                ""));
        if (stringListJson != null) {
            for (int i = 0; i < stringListJson.length(); i++) {
                _this.stringList.add((String) stringListJson.opt(i));
            }
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.commercial.common.model.StringListData _this, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        JsonUtils.putValue(json,
                StringDecoder.decode("",
                        ""),
                _this.stringList
        );

        return json;
    }

}
