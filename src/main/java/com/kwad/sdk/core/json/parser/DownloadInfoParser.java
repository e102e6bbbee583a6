package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.sdk.ad.exposure.model.ExposureInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.sdk.ad.exposure.model.ExposureInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.sdk.ad.exposure.model.ExposureInfo exposureinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        exposureinfo.timestamp = jsonobject
                .optLong(StringDecoder.decode("", ""));
        exposureinfo.count = jsonobject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.sdk.ad.exposure.model.ExposureInfo exposureinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (exposureinfo.timestamp != 0L) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    exposureinfo.timestamp);
        }
        if (exposureinfo.count != 0) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    exposureinfo.count);
        }
        return jsonobject;
    }
}
