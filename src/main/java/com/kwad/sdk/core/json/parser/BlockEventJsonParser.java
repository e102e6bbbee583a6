package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class BlockEventJsonParser implements JsonParser2<BlockEvent.BlockStackTrace> {
    @Override
    public final void parseJson(BlockEvent.BlockStackTrace model, JSONObject json) {
        readFields(model, json);
    }

    @Override
    public final JSONObject toJson(BlockEvent.BlockStackTrace model, JSONObject json) {
        return writeFields(model, json);
    }

    private static void readFields(BlockEvent.BlockStackTrace _this, JSONObject json) {
        if (json == null) {
            return;
        }

        _this.timestamp = json.optLong(StringDecoder.decode("",
                ""));
        _this.repeatCount = json.optInt(StringDecoder.decode("",
                ""), new Integer(StringDecoder.decode("",
                "")));
        _this.flag = json.optBoolean(StringDecoder.decode("",
                ""));
        _this.stackTrace = json.optString(StringDecoder.decode("",
                ""));
        if (JSONObject.NULL.toString().equals(_this.stackTrace)) {
            _this.stackTrace = "";
        }
        _this.duration = json.optLong(StringDecoder.decode("",
                ""));
    }

    private static JSONObject writeFields(BlockEvent.BlockStackTrace _this, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (_this.timestamp != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.timestamp
            );
        }

        JsonUtils.putValue(json,
                StringDecoder.decode("",
                        ""),
                _this.repeatCount
        );

        if (_this.flag) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.flag
            );
        }

        if (_this.stackTrace != null && !_this.stackTrace.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.stackTrace
            );
        }

        if (_this.duration != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.duration
            );
        }

        return json;
    }

}
