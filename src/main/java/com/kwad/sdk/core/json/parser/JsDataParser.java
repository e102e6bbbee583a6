package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.jspayload.JsDataPayload;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsDataParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		JsDataPayload jsonObject = (JsDataPayload) jsonModel;
		parseJsPayload(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		JsDataPayload jsonObject = (JsDataPayload) jsonModel;
		return buildJsPayloadJson(jsonObject, outputJobj);
	}
	
	private static void parseJsPayload(JsDataPayload jsDataPayload, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		jsDataPayload.data = inputJobj.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(jsDataPayload.data)) {
			jsDataPayload.data = "";
		}
	}
	
	private static JSONObject buildJsPayloadJson(JsDataPayload jsDataPayload, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (jsDataPayload.data != null && !jsDataPayload.data.equals("")) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), jsDataPayload.data);
		}
		return outputJobj;
	}
}
