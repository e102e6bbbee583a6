package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.loadtype.LoadTypeHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LoadTypeParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		LoadTypeHolder jsonObject = (LoadTypeHolder) jsonModel;
		parseLoadType(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		LoadTypeHolder jsonObject = (LoadTypeHolder) jsonModel;
		return buildLoadTypeJson(jsonObject, outputJobj);
	}
	
	private static void parseLoadType(LoadTypeHolder loadTypeHolder, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		loadTypeHolder.loadType = inputJobj.optInt(StringDecoder.decode("", ""));
	}
	
	private static JSONObject buildLoadTypeJson(LoadTypeHolder loadTypeHolder, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (loadTypeHolder.loadType != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), loadTypeHolder.loadType);
		}
		return outputJobj;
	}
}
