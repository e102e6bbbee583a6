package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DetailWebCardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        readFromJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) json, jsonObject);
    }
    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) json, jsonObject);
    }
    private static void readFromJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        info.style = object.optInt(StringDecoder.decode("", ""));
        info.maxTimeOut = object.optLong(StringDecoder.decode("", ""));
        info.typeLandscape = object.optLong(StringDecoder.decode("", ""));
        info.typePortrait = object.optLong(StringDecoder.decode("", ""));
        info.cardUrl = object.optString(StringDecoder.decode("", ""));
        // a JSON null comes back as the text "null"; store it as empty
        if (JSONObject.NULL.toString().equals(info.cardUrl)) {
            info.cardUrl = "";
        }
        info.cardData = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.cardData)) {
            info.cardData = "";
        }
        info.cardShowTime = object.optLong(StringDecoder.decode("", ""));
        info.cardType = object.optInt(StringDecoder.decode("", ""));
    }
    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        int style = info.style;
        if (style != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), style);
        }
        long maxTimeOut = info.maxTimeOut;
        if (maxTimeOut != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), maxTimeOut);
        }
        long typeLandscape = info.typeLandscape;
        if (typeLandscape != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), typeLandscape);
        }
        long typePortrait = info.typePortrait;
        if (typePortrait != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), typePortrait);
        }
        String cardUrl = info.cardUrl;
        if (cardUrl != null && !cardUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), info.cardUrl);
        }
        String cardData = info.cardData;
        if (cardData != null && !cardData.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), info.cardData);
        }
        long cardShowTime = info.cardShowTime;
        if (cardShowTime != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), cardShowTime);
        }
        int cardType = info.cardType;
        if (cardType != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), cardType);
        }
        return object;
    }
}
