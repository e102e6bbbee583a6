package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.livestatus.LiveStatusHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LiveStatusParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		LiveStatusHolder jsonObject = (LiveStatusHolder) jsonModel;
		parseLiveStatus(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		LiveStatusHolder jsonObject = (LiveStatusHolder) jsonModel;
		return buildLiveStatusJson(jsonObject, outputJobj);
	}
	
	private static void parseLiveStatus(LiveStatusHolder liveStatusHolder, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		liveStatusHolder.showLiveStatus = inputJobj.optInt(StringDecoder.decode("", ""));
		liveStatusHolder.showLiveStyle = inputJobj.optInt(StringDecoder.decode("", ""));
	}
	
	private static JSONObject buildLiveStatusJson(LiveStatusHolder liveStatusHolder, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (liveStatusHolder.showLiveStatus != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), liveStatusHolder.showLiveStatus);
		}
		if (liveStatusHolder.showLiveStyle != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), liveStatusHolder.showLiveStyle);
		}
		return outputJobj;
	}
}
