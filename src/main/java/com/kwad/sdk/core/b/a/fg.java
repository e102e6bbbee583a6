package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fg implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((HttpDnsInfo.IpInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((HttpDnsInfo.IpInfo) model, json);
    }

    private static void a(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        ipInfo.ip = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), ipInfo.ip);
        }
        if (ipInfo.weight != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), ipInfo.weight);
        }
        return json;
    }
}
