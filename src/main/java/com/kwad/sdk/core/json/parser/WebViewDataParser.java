package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.jsdata.JsDataHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewDataParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		JsDataHolder jsonObject = (JsDataHolder) jsonModel;
		parseJsData(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		JsDataHolder jsonObject = (JsDataHolder) jsonModel;
		return buildJsDataJson(jsonObject, outputJobj);
	}
	
	private static void parseJsData(JsDataHolder jsDataHolder, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		jsDataHolder.data = inputJobj.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(jsDataHolder.data)) {
			jsDataHolder.data = "";
		}
	}
	
	private static JSONObject buildJsDataJson(JsDataHolder jsDataHolder, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (jsDataHolder.data != null && !jsDataHolder.data.equals("")) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), jsDataHolder.data);
		}
		return outputJobj;
	}
}
