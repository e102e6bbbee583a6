package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdStyleInfoConverter implements JsonParser2 {
    
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        AdStyleInfo adstyleinfo = (AdStyleInfo) jsonmodel;
        parseAdStyleInfo(adstyleinfo, jsonobject);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        AdStyleInfo adstyleinfo = (AdStyleInfo) jsonmodel;
        JSONObject jsonobject1 = buildAdStyleInfoJson(adstyleinfo, jsonobject);
        return jsonobject1;
    }

    private static void parseAdStyleInfo(AdStyleInfo adstyleinfo, JSONObject jsonobject)
    {
        if(jsonobject == null)
        {
            return;
        }
        adstyleinfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
        adstyleinfo.playDetailInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
        adstyleinfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
        adstyleinfo.playEndInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
        adstyleinfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
        adstyleinfo.feedAdInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
        adstyleinfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
        adstyleinfo.adBrowseInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
        adstyleinfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
        adstyleinfo.extraDisplayInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
        adstyleinfo.playableExtraData = jsonobject.optString(StringDecoder.decode("", ""));
        if(org.json.JSONObject.NULL.toString().equals(adstyleinfo.playableExtraData))
        {
            adstyleinfo.playableExtraData = "";
        }
        adstyleinfo.slideClick = jsonobject.optBoolean(StringDecoder.decode("", ""));
    }
    
    private static JSONObject buildAdStyleInfoJson(AdStyleInfo adstyleinfo, JSONObject jsonobject)
    {
        if(jsonobject == null)
        {
            jsonobject = new JSONObject();
        }
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""), adstyleinfo.playDetailInfo);
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""), adstyleinfo.playEndInfo);
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""), adstyleinfo.feedAdInfo);
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""), adstyleinfo.adBrowseInfo);
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""), adstyleinfo.extraDisplayInfo);
        if(adstyleinfo.playableExtraData != null && !adstyleinfo.playableExtraData.equals(""))
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleinfo.playableExtraData);
        }
        if(adstyleinfo.slideClick)
        {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), adstyleinfo.slideClick);
        }
        return jsonobject;
    }
}
