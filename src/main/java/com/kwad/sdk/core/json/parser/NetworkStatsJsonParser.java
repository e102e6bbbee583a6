package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NetworkStatsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((com.kwad.sdk.core.network.NetworkStats) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.sdk.core.network.NetworkStats) model, json);
    }

    private static void parseFromJson(com.kwad.sdk.core.network.NetworkStats info, JSONObject json) {
        if (json == null) {
            return;
        }

        info.dnsTime = json.optLong(StringDecoder.decode("", ""));

        info.connectTime = json.optLong(StringDecoder.decode("", ""));

        info.sslTime = json.optLong(StringDecoder.decode("", ""));

        info.retryCount = json.optInt(StringDecoder.decode("", ""));

        info.sendTime = json.optLong(StringDecoder.decode("", ""));

        info.waitTime = json.optLong(StringDecoder.decode("", ""));

        info.receiveTime = json.optLong(StringDecoder.decode("", ""));

        info.totalTime = json.optLong(StringDecoder.decode("", ""));

        info.bytesSent = json.optLong(StringDecoder.decode("", ""));

        info.bytesReceived = json.optLong(StringDecoder.decode("", ""));

        info.firstByteTime = json.optLong(StringDecoder.decode("", ""));

        info.lastByteTime = json.optLong(StringDecoder.decode("", ""));

        info.idleTime = json.optLong(StringDecoder.decode("", ""));

        info.queueTime = json.optLong(StringDecoder.decode("", ""));

        info.timeoutTime = json.optLong(StringDecoder.decode("", ""));

        info.responseTime = json.optLong(StringDecoder.decode("", ""));

        info.startTime = json.optLong(StringDecoder.decode("", ""));

        info.protocolVersion = json.optInt(StringDecoder.decode("", ""));

        info.serverIp = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.serverIp)) {
            info.serverIp = "";
        }

        info.networkType = json.optInt(StringDecoder.decode("", ""));

        info.result = json.optInt(StringDecoder.decode("", ""));

        info.elapsedTime = json.optLong(StringDecoder.decode("", ""));

        info.traceId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.traceId)) {
            info.traceId = "";
        }

        info.cacheHit = json.optInt(StringDecoder.decode("", ""));

        info.retryFlag = json.optInt(StringDecoder.decode("", ""));

        info.errorType = json.optInt(StringDecoder.decode("", ""));

        info.statusFlag = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.sdk.core.network.NetworkStats info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.dnsTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.dnsTime);
        }
        if (info.connectTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.connectTime);
        }
        if (info.sslTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.sslTime);
        }
        if (info.retryCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.retryCount);
        }
        if (info.sendTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.sendTime);
        }
        if (info.waitTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.waitTime);
        }
        if (info.receiveTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.receiveTime);
        }
        if (info.totalTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.totalTime);
        }
        if (info.bytesSent != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.bytesSent);
        }
        if (info.bytesReceived != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.bytesReceived);
        }
        if (info.firstByteTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.firstByteTime);
        }
        if (info.lastByteTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.lastByteTime);
        }
        if (info.idleTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.idleTime);
        }
        if (info.queueTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.queueTime);
        }
        if (info.timeoutTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.timeoutTime);
        }
        if (info.responseTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.responseTime);
        }
        if (info.startTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.startTime);
        }
        if (info.protocolVersion != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.protocolVersion);
        }
        if (info.serverIp != null && !info.serverIp.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.serverIp);
        }
        if (info.networkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.networkType);
        }
        if (info.result != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.result);
        }
        if (info.elapsedTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.elapsedTime);
        }
        if (info.traceId != null && !info.traceId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.traceId);
        }
        if (info.cacheHit != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.cacheHit);
        }
        if (info.retryFlag != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.retryFlag);
        }
        if (info.errorType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.errorType);
        }
        if (info.statusFlag != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.statusFlag);
        }
        return json;
    }
}
