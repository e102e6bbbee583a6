package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ThreadConfigJsonParser implements JsonParser2<com.kwad.sdk.core.threads.ThreadConfig> {
    @Override
    public final void parseJson(com.kwad.sdk.core.threads.ThreadConfig model, JSONObject json) {
        readFields(model, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.threads.ThreadConfig model, JSONObject json) {
        return writeFields(model, json);
    }

    private static void readFields(com.kwad.sdk.core.threads.ThreadConfig _this, JSONObject json) {
        if (json == null) {
            return;
        }

        _this.coreSize = json.optInt(StringDecoder.decode("",
                ""));
        _this.maxSize = json.optInt(StringDecoder.decode("",
                ""));
        _this.interval = json.optLong(StringDecoder.decode("",
                ""));
    }

    private static JSONObject writeFields(com.kwad.sdk.core.threads.ThreadConfig _this, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (_this.coreSize != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.coreSize
            );
        }

        if (_this.maxSize != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.maxSize
            );
        }

        if (_this.interval != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.interval
            );
        }

        return json;
    }

}
