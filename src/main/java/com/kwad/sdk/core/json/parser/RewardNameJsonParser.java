package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardNameJsonParser implements JsonParser2 {
    private static void parseFields(com.kwad.components.ad.reward.view.NameHandler.Data data, JSONObject json) {
        if (json == null) {
            return;
        }
        data.name = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.name)) {
            data.name = "";
        }
    }

    private static JSONObject toJson(com.kwad.components.ad.reward.view.NameHandler.Data data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = data.name;
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.name);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((com.kwad.components.ad.reward.view.NameHandler.Data) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.ad.reward.view.NameHandler.Data) model, json);
    }
}
