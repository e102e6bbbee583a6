package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ABParamsJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ABParams) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((ABParams) model, json);
    }

    private static void parseFields(ABParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        params.videoBlackAreaClick = json.optInt(StringDecoder.ZZV("", ""));
        params.videoBlackAreaNewStyle = json.optInt(StringDecoder.ZZV("", ""));
        params.drawActionBarTimes = json.optString(StringDecoder.ZZV("", ""));
        if (JSONObject.NULL.toString().equals(params.drawActionBarTimes)) {
            params.drawActionBarTimes = "";
        }
        params.showVideoAtH5 = json.optInt(StringDecoder.ZZV("", ""));
        params.playableStyle = json.optInt(StringDecoder.ZZV("", ""));
    }

    private static JSONObject writeFields(ABParams params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int videoBlackAreaClick = params.videoBlackAreaClick;
        if (videoBlackAreaClick != 0) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), videoBlackAreaClick);
        }
        int videoBlackAreaNewStyle = params.videoBlackAreaNewStyle;
        if (videoBlackAreaNewStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), videoBlackAreaNewStyle);
        }
        String drawActionBarTimes = params.drawActionBarTimes;
        if (drawActionBarTimes != null && !drawActionBarTimes.equals("")) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), params.drawActionBarTimes);
        }
        int showVideoAtH5 = params.showVideoAtH5;
        if (showVideoAtH5 != 0) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), showVideoAtH5);
        }
        int playableStyle = params.playableStyle;
        if (playableStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), playableStyle);
        }
        return json;
    }
}
