package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DetailTopToolBarInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        readFromJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) json, jsonObject);
    }
    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) json, jsonObject);
    }
    private static void readFromJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        info.callButtonShowTime = object.optLong(StringDecoder.decode("", ""));
        info.callButtonDescription = object.optString(StringDecoder.decode("", ""));
        // a JSON null comes back as the text "null"; store it as empty
        if (JSONObject.NULL.toString().equals(info.callButtonDescription)) {
            info.callButtonDescription = "";
        }
        info.rewardIconUrl = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.rewardIconUrl)) {
            info.rewardIconUrl = "";
        }
        info.rewardCallDescription = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.rewardCallDescription)) {
            info.rewardCallDescription = "";
        }
        info.style = object.optInt(StringDecoder.decode("", ""));
        info.maxTimeOut = object.optLong(StringDecoder.decode("", ""));
    }
    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (info.callButtonShowTime != 0L) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), info.callButtonShowTime);
        }
        String callButtonDescription = info.callButtonDescription;
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), info.callButtonDescription);
        }
        String rewardIconUrl = info.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), info.rewardIconUrl);
        }
        String rewardCallDescription = info.rewardCallDescription;
        if (rewardCallDescription != null && !rewardCallDescription.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), info.rewardCallDescription);
        }
        int style = info.style;
        if (style != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), style);
        }
        long maxTimeOut = info.maxTimeOut;
        if (maxTimeOut != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), maxTimeOut);
        }
        return object;
    }
}
