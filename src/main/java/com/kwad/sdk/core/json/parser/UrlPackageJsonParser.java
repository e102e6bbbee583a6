package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class UrlPackageJsonParser implements JsonParser2<URLPackage> {
    @Override
    public final void parseJson(URLPackage model, JSONObject json) {
        readFields(model, json);
    }

    @Override
    public final JSONObject toJson(URLPackage model, JSONObject json) {
        return writeFields(model, json);
    }

    private static void readFields(URLPackage _this, JSONObject json) {
        if (json == null) {
            return;
        }

        _this.page = json.optInt(StringDecoder.decode("",
                ""));
        _this.identity = json.optString(StringDecoder.decode("",
                ""));
        if (JSONObject.NULL.toString().equals(_this.identity)) {
            _this.identity = "";
        }
    }

    private static JSONObject writeFields(URLPackage _this, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (_this.page != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.page
            );
        }

        if (_this.identity != null && !_this.identity.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.identity
            );
        }

        return json;
    }

}
