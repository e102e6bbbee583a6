package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdBidJsonParser implements JsonParser2<com.kwad.components.ad.adbit.AdBid> {
    @Override
    public final void parseJson(com.kwad.components.ad.adbit.AdBid model, JSONObject json) {
        readFields(model, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.components.ad.adbit.AdBid model, JSONObject json) {
        return writeFields(model, json);
    }

    private static void readFields(com.kwad.components.ad.adbit.AdBid _this, JSONObject json) {
        if (json == null) {
            return;
        }

        _this.creativeId = json.optLong(StringDecoder.decode("",
                ""));
        _this.ecpm = json.optLong(StringDecoder.decode("",
                ""));
        _this.bidEcpm = json.optInt(StringDecoder.decode("",
                ""));
        _this.winNoticeUrl = json.optString(StringDecoder.decode("",
                ""));
        if (JSONObject.NULL.toString().equals(_this.winNoticeUrl)) {
            _this.winNoticeUrl = "";
        }
        _this.materialId = json.optString(StringDecoder.decode("",
                ""));
        if (JSONObject.NULL.toString().equals(_this.materialId)) {
            _this.materialId = "";
        }
    }

    private static JSONObject writeFields(com.kwad.components.ad.adbit.AdBid _this, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (_this.creativeId != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.creativeId
            );
        }

        if (_this.ecpm != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.ecpm
            );
        }

        if (_this.bidEcpm != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.bidEcpm
            );
        }

        if (_this.winNoticeUrl != null && !_this.winNoticeUrl.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.winNoticeUrl
            );
        }

        if (_this.materialId != null && !_this.materialId.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.materialId
            );
        }

        return json;
    }

}
