package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdStyleConfConverter implements JsonParser2 {
    
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        AdInfo.AdStyleConfInfo adstyleconfinfo = (AdInfo.AdStyleConfInfo) jsonmodel;
        parseAdStyleConf(adstyleconfinfo, jsonobject);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        AdInfo.AdStyleConfInfo adstyleconfinfo = (AdInfo.AdStyleConfInfo) jsonmodel;
        JSONObject jsonobject1 = buildAdStyleConfJson(adstyleconfinfo, jsonobject);
        return jsonobject1;
    }

    private static void parseAdStyleConf(AdInfo.AdStyleConfInfo adstyleconfinfo, JSONObject jsonobject)
    {
        if(jsonobject == null)
        {
            return;
        }
        adstyleconfinfo.fullScreenSkipShowTime = jsonobject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adstyleconfinfo.rewardSkipConfirmSwitch = jsonobject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adstyleconfinfo.closeDelaySeconds = jsonobject.optLong(StringDecoder.decode("", ""));
        adstyleconfinfo.playableCloseSeconds = jsonobject.optLong(StringDecoder.decode("", ""));
        adstyleconfinfo.rewardVideoInteractSwitch = jsonobject.optBoolean(StringDecoder.decode("", ""));
        adstyleconfinfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        adstyleconfinfo.adShowVideoH5Info.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
        adstyleconfinfo.adPushSwitch = jsonobject.optBoolean(StringDecoder.decode("", ""));
        adstyleconfinfo.adPushShowAfterTime = jsonobject.optInt(StringDecoder.decode("", ""));
        adstyleconfinfo.adPushIntervalTime = jsonobject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adstyleconfinfo.nativeAdInfo = new com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo();
        adstyleconfinfo.nativeAdInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
        adstyleconfinfo.useNativeForOuterLiveAd = jsonobject.optBoolean(StringDecoder.decode("", ""));
        adstyleconfinfo.adPushDownloadJumpType = jsonobject.optInt(StringDecoder.decode("", ""));
        adstyleconfinfo.actionBarType = jsonobject.optInt(StringDecoder.decode("", ""));
        adstyleconfinfo.endCardType = jsonobject.optInt(StringDecoder.decode("", ""));
        adstyleconfinfo.confirmCardType = jsonobject.optInt(StringDecoder.decode("", ""));
        adstyleconfinfo.innerAdType = jsonobject.optInt(StringDecoder.decode("", ""));
    }
    
    private static JSONObject buildAdStyleConfJson(AdInfo.AdStyleConfInfo adstyleconfinfo, JSONObject jsonobject)
    {
        if(jsonobject == null)
        {
            jsonobject = new JSONObject();
        }
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.fullScreenSkipShowTime);
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.rewardSkipConfirmSwitch);
        if(adstyleconfinfo.closeDelaySeconds != 0L)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.closeDelaySeconds);
        }
        if(adstyleconfinfo.playableCloseSeconds != 0L)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.playableCloseSeconds);
        }
        if(adstyleconfinfo.rewardVideoInteractSwitch)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.rewardVideoInteractSwitch);
        }
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.adShowVideoH5Info);
        if(adstyleconfinfo.adPushSwitch)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.adPushSwitch);
        }
        if(adstyleconfinfo.adPushShowAfterTime != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.adPushShowAfterTime);
        }
        JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.adPushIntervalTime);
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.nativeAdInfo);
        if(adstyleconfinfo.useNativeForOuterLiveAd)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.useNativeForOuterLiveAd);
        }
        if(adstyleconfinfo.adPushDownloadJumpType != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.adPushDownloadJumpType);
        }
        if(adstyleconfinfo.actionBarType != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.actionBarType);
        }
        if(adstyleconfinfo.endCardType != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.endCardType);
        }
        if(adstyleconfinfo.confirmCardType != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.confirmCardType);
        }
        if(adstyleconfinfo.innerAdType != 0)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleconfinfo.innerAdType);
        }
        return jsonobject;
    }
}
