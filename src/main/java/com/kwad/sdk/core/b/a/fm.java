package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.kgeo.KGeoInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fm implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((KGeoInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((KGeoInfo) model, json);
    }

    private static void a(KGeoInfo kGeoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        kGeoInfo.latitude = json.optDouble(StringDecoder.decode("", ""));
        kGeoInfo.longitude = json.optDouble(StringDecoder.decode("", ""));
        kGeoInfo.range = json.optInt(StringDecoder.decode("", ""));
        kGeoInfo.rate = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(KGeoInfo kGeoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (kGeoInfo.latitude != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), kGeoInfo.latitude);
        }
        if (kGeoInfo.longitude != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), kGeoInfo.longitude);
        }
        if (kGeoInfo.range != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), kGeoInfo.range);
        }
        if (kGeoInfo.rate != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), kGeoInfo.rate);
        }
        return json;
    }
}
