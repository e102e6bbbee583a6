package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class UnDownloadRegionConfJsonParser implements JsonParser2<AdInfo.UnDownloadRegionConf> {
    @Override
    public final void parseJson(AdInfo.UnDownloadRegionConf model, JSONObject json) {
        readFields(model, json);
    }

    @Override
    public final JSONObject toJson(AdInfo.UnDownloadRegionConf model, JSONObject json) {
        return writeFields(model, json);
    }

    private static void readFields(AdInfo.UnDownloadRegionConf _this, JSONObject json) {
        if (json == null) {
            return;
        }

        _this.materialJumpType = json.optInt(StringDecoder.decode("",
                ""));
        _this.actionBarType = json.optInt(StringDecoder.decode("",
                ""));
        _this.describeBarType = json.optInt(StringDecoder.decode("",
                ""));
    }

    private static JSONObject writeFields(AdInfo.UnDownloadRegionConf _this, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (_this.materialJumpType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.materialJumpType
            );
        }

        if (_this.actionBarType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.actionBarType
            );
        }

        if (_this.describeBarType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.describeBarType
            );
        }

        return json;
    }

}
