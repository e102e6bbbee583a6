package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewAdInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.sdk.core.webview.landing.model.AdWebViewInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.sdk.core.webview.landing.model.AdWebViewInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.sdk.core.webview.landing.model.AdWebViewInfo adwebviewinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        adwebviewinfo.showLandingPage = jsonobject.optBoolean(StringDecoder.decode("", ""));
        adwebviewinfo.landingPageType = jsonobject.optInt(StringDecoder.decode("", ""));
        adwebviewinfo.landingPageStyle = jsonobject.optInt(StringDecoder.decode("", ""));
        adwebviewinfo.landingPageDuration = jsonobject
                .optInt(StringDecoder.decode("", ""),
                        new Integer(StringDecoder.decode("", "")).intValue());
        adwebviewinfo.pageInfo = new com.kwad.sdk.core.webview.landing.model.AdWebViewPageInfo();
        adwebviewinfo.pageInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
        adwebviewinfo.isAutoOpen = jsonobject.optBoolean(StringDecoder.decode("", ""),
                new Boolean(StringDecoder.decode("", "")).booleanValue());
        adwebviewinfo.creativeId = jsonobject.optLong(StringDecoder.decode("", ""),
                new Long(StringDecoder.decode("", "")).longValue());
        adwebviewinfo.pageUrl = jsonobject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adwebviewinfo.pageUrl)) {
            adwebviewinfo.pageUrl = "";
        }
        adwebviewinfo.closeDelay = jsonobject.optInt(StringDecoder.decode("", ""));
        adwebviewinfo.adStyle = jsonobject.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adwebviewinfo.needPageClose = jsonobject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.sdk.core.webview.landing.model.AdWebViewInfo adwebviewinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (adwebviewinfo.showLandingPage) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                    adwebviewinfo.showLandingPage);
        }
        if (adwebviewinfo.landingPageType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                    adwebviewinfo.landingPageType);
        }
        if (adwebviewinfo.landingPageStyle != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                    adwebviewinfo.landingPageStyle);
        }
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                adwebviewinfo.landingPageDuration);
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""), adwebviewinfo.pageInfo);
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                adwebviewinfo.isAutoOpen);
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                adwebviewinfo.creativeId);
        if (adwebviewinfo.pageUrl != null && !adwebviewinfo.pageUrl.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                    adwebviewinfo.pageUrl);
        }
        if (adwebviewinfo.closeDelay != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                    adwebviewinfo.closeDelay);
        }
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                adwebviewinfo.adStyle);
        if (adwebviewinfo.needPageClose) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""),
                    adwebviewinfo.needPageClose);
        }
        return jsonobject;
    }
}
