package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ff implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((InterstitialReportInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((InterstitialReportInfo) model, json);
    }

    private static void a(InterstitialReportInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.status = json.optInt(StringDecoder.decode("", ""));
        info.type = json.optInt(StringDecoder.decode("", ""));
        info.loadDataTime = json.optLong(StringDecoder.decode("", ""));
        info.renderDuration = json.optLong(StringDecoder.decode("", ""));
        info.renderType = json.optInt(StringDecoder.decode("", ""));
        info.expectedRenderType = json.optInt(StringDecoder.decode("", ""));
        info.materialType = json.optInt(StringDecoder.decode("", ""));
        info.downloadDuration = json.optLong(StringDecoder.decode("", ""));
        info.downloadType = json.optInt(StringDecoder.decode("", ""));
        info.downloadSize = json.optLong(StringDecoder.decode("", ""));
        info.creativeId = json.optLong(StringDecoder.decode("", ""));
        info.videoUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.videoUrl)) {
            info.videoUrl = "";
        }
        info.videoDuration = json.optLong(StringDecoder.decode("", ""));
        info.playStartedDuration = json.optLong(StringDecoder.decode("", ""));
        info.abParams = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.abParams)) {
            info.abParams = "";
        }
        info.actionType = json.optLong(StringDecoder.decode("", ""));
        info.callbackType = json.optLong(StringDecoder.decode("", ""));
        info.clickSceneType = json.optLong(StringDecoder.decode("", ""));
        info.itemClickType = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject b(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (interstitialReportInfo.status != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.creativeId);
        }
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.playStartedDuration);
        }
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), interstitialReportInfo.itemClickType);
        }
        return json;
    }
}
