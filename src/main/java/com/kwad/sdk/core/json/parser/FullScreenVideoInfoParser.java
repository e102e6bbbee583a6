package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FullScreenVideoInfoParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		AdInfo.FullScreenVideoInfo jsonObject = (AdInfo.FullScreenVideoInfo) jsonModel;
		parseFullScreenVideoInfo(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		AdInfo.FullScreenVideoInfo jsonObject = (AdInfo.FullScreenVideoInfo) jsonModel;
		return buildFullScreenVideoInfoJson(jsonObject, outputJobj);
	}
	
	private static void parseFullScreenVideoInfo(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		fullScreenVideoInfo.fullScreenEndCardSwitch = inputJobj.optBoolean(StringDecoder.decode("", ""));
	}
	
	private static JSONObject buildFullScreenVideoInfoJson(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (fullScreenVideoInfo.fullScreenEndCardSwitch != false) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), fullScreenVideoInfo.fullScreenEndCardSwitch);
		}
		return outputJobj;
	}
}
