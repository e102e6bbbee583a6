package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class UnDownloadConfJsonParser implements JsonParser2<AdInfo.UnDownloadConf> {
    @Override
    public final void parseJson(AdInfo.UnDownloadConf model, JSONObject json) {
        readFields(model, json);
    }

    @Override
    public final JSONObject toJson(AdInfo.UnDownloadConf model, JSONObject json) {
        return writeFields(model, json);
    }

    private static void readFields(AdInfo.UnDownloadConf _this, JSONObject json) {
        if (json == null) {
            return;
        }

        _this.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();

        _this.unDownloadRegionConf.parseJson(json.optJSONObject(StringDecoder.decode("",
                "")));
    }

    private static JSONObject writeFields(AdInfo.UnDownloadConf _this, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        JsonUtils.putModel(json,
                StringDecoder.decode("",
                        ""),
                _this.unDownloadRegionConf);

        return json;
    }

}
