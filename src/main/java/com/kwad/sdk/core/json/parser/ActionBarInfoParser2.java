package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ActionBarInfoParser2 implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		AdMatrixInfo.ActionBarInfoNew jsonObject = (AdMatrixInfo.ActionBarInfoNew) jsonModel;
		parseActionBarInfo(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		AdMatrixInfo.ActionBarInfoNew jsonObject = (AdMatrixInfo.ActionBarInfoNew) jsonModel;
		return buildActionBarInfoJson(jsonObject, outputJobj);
	}
	
	private static void parseActionBarInfo(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		actionBarInfoNew.maxTimeOut = inputJobj.optLong(StringDecoder.decode("", ""));
		actionBarInfoNew.cardType = inputJobj.optInt(StringDecoder.decode("", ""));
	}
	
	private static JSONObject buildActionBarInfoJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (actionBarInfoNew.maxTimeOut != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), actionBarInfoNew.maxTimeOut);
		}
		if (actionBarInfoNew.cardType != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), actionBarInfoNew.cardType);
		}
		return outputJobj;
	}
}
