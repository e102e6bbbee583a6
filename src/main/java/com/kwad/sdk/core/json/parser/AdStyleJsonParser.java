package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdStyleJsonParser implements JsonParser2<com.kwad.components.ad.layout.base.view.model.AdStyle> {
    @Override
    public final void parseJson(com.kwad.components.ad.layout.base.view.model.AdStyle model, JSONObject json) {
        readFields(model, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.components.ad.layout.base.view.model.AdStyle model, JSONObject json) {
        return writeFields(model, json);
    }

    private static void readFields(com.kwad.components.ad.layout.base.view.model.AdStyle _this, JSONObject json) {
        if (json == null) {
            return;
        }

        _this.width = json.optInt(StringDecoder.decode("",
                ""));
        _this.height = json.optInt(StringDecoder.decode("",
                ""));
    }

    private static JSONObject writeFields(com.kwad.components.ad.layout.base.view.model.AdStyle _this, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (_this.width != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.width
            );
        }

        if (_this.height != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.height
            );
        }

        return json;
    }

}
