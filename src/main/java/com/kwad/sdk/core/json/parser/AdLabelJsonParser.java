package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdLabelJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdLabelImpl) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdLabelImpl) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdLabelImpl adLabelImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLabelImpl.thirdAge = jSONObject.optInt(StringDecoder.decode("", ""));
        adLabelImpl.thirdGender = jSONObject.optInt(StringDecoder.decode("", ""));
        adLabelImpl.thirdInterest = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.thirdInterest)) {
            adLabelImpl.thirdInterest = "";
        }
        adLabelImpl.prevTitle = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.prevTitle)) {
            adLabelImpl.prevTitle = "";
        }
        adLabelImpl.postTitle = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.postTitle)) {
            adLabelImpl.postTitle = "";
        }
        adLabelImpl.historyTitle = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.historyTitle)) {
            adLabelImpl.historyTitle = "";
        }
        adLabelImpl.channel = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.channel)) {
            adLabelImpl.channel = "";
        }
        adLabelImpl.cpmBidFloor = jSONObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonObject(AdLabelImpl adLabelImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adLabelImpl.thirdAge != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.thirdAge);
        }
        if (adLabelImpl.thirdGender != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.thirdGender);
        }
        String str = adLabelImpl.thirdInterest;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.thirdInterest);
        }
        String prevTitle = adLabelImpl.prevTitle;
        if (!(prevTitle == null || prevTitle.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.prevTitle);
        }
        String postTitle = adLabelImpl.postTitle;
        if (!(postTitle == null || postTitle.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.postTitle);
        }
        String historyTitle = adLabelImpl.historyTitle;
        if (!(historyTitle == null || historyTitle.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.historyTitle);
        }
        String channel = adLabelImpl.channel;
        if (!(channel == null || channel.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.channel);
        }
        if (adLabelImpl.cpmBidFloor != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.cpmBidFloor);
        }
        return jSONObject;
    }
}
