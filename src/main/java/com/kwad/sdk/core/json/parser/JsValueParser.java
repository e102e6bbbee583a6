package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.reward.JsValueHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsValueParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		JsValueHolder jsonObject = (JsValueHolder) jsonModel;
		parseJsValue(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		JsValueHolder jsonObject = (JsValueHolder) jsonModel;
		return buildJsValueJson(jsonObject, outputJobj);
	}
	
	private static void parseJsValue(JsValueHolder jsValueHolder, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		jsValueHolder.value = inputJobj.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(jsValueHolder.value)) {
			jsValueHolder.value = "";
		}
	}
	
	private static JSONObject buildJsValueJson(JsValueHolder jsValueHolder, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (jsValueHolder.value != null && !jsValueHolder.value.equals("")) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), jsValueHolder.value);
		}
		return outputJobj;
	}
}
