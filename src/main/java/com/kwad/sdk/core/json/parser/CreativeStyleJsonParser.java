package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.CreativeStyleHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CreativeStyleJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		parseCreativeStyle((CreativeStyleHandler.CreativeStyle) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeCreativeStyle((CreativeStyleHandler.CreativeStyle) jsonModel, jsonObject);
	}

	private static void parseCreativeStyle(CreativeStyleHandler.CreativeStyle style, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		style.creativeId = jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")));
		style.adStyle = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
	}

	private static JSONObject writeCreativeStyle(CreativeStyleHandler.CreativeStyle style, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), style.creativeId);
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), style.adStyle);
		return jsonObject;
	}
}
