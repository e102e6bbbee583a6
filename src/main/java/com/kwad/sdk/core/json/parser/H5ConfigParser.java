package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class H5ConfigParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		AdInfo.H5Config jsonObject = (AdInfo.H5Config) jsonModel;
		parseH5Config(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		AdInfo.H5Config jsonObject = (AdInfo.H5Config) jsonModel;
		return buildH5ConfigJson(jsonObject, outputJobj);
	}
	
	private static void parseH5Config(AdInfo.H5Config h5Config, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		h5Config.apiMisTouch = inputJobj.optInt(StringDecoder.decode("", ""));
		h5Config.apiAdTag = inputJobj.optInt(StringDecoder.decode("", ""));
		h5Config.apiBreathLamp = inputJobj.optInt(StringDecoder.decode("", ""));
		h5Config.tagTip = inputJobj.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(h5Config.tagTip)) {
			h5Config.tagTip = "";
		}
		h5Config.aggregateMiddlePageShowPathSwitch = inputJobj.optBoolean(StringDecoder.decode("", ""));
	}
	
	private static JSONObject buildH5ConfigJson(AdInfo.H5Config h5Config, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (h5Config.apiMisTouch != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), h5Config.apiMisTouch);
		}
		if (h5Config.apiAdTag != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), h5Config.apiAdTag);
		}
		if (h5Config.apiBreathLamp != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), h5Config.apiBreathLamp);
		}
		if (h5Config.tagTip != null && !h5Config.tagTip.equals("")) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), h5Config.tagTip);
		}
		if (h5Config.aggregateMiddlePageShowPathSwitch != false) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), h5Config.aggregateMiddlePageShowPathSwitch);
		}
		return outputJobj;
	}
}
