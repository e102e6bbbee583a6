package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FullScreenInfoParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		AdMatrixInfo.FullScreenInfo jsonObject = (AdMatrixInfo.FullScreenInfo) jsonModel;
		parseFullScreenInfo(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		AdMatrixInfo.FullScreenInfo jsonObject = (AdMatrixInfo.FullScreenInfo) jsonModel;
		return buildFullScreenInfoJson(jsonObject, outputJobj);
	}
	
	private static void parseFullScreenInfo(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
		fullScreenInfo.interactionInfo.parseJson(inputJobj.optJSONObject(StringDecoder.decode("", "")));
	}
	
	private static JSONObject buildFullScreenInfoJson(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		JsonUtils.putJsonModel(outputJobj, StringDecoder.decode("", ""), fullScreenInfo.interactionInfo);
		return outputJobj;
	}
}
