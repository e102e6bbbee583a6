package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsCallHandler.JsHandlerParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsHandlerParamsParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		JsHandlerParamsParser.readFields((JsHandlerParams) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return JsHandlerParamsParser.writeFields((JsHandlerParams) model, json);
	}

	private static void readFields(JsHandlerParams jsHandlerParams, JSONObject json) {
		if (json == null) {
			return;
		}
		jsHandlerParams.status = json.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject writeFields(JsHandlerParams jsHandlerParams, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (jsHandlerParams.status != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), jsHandlerParams.status);
		}
		return json;
	}
}
