package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.webpayload.WebViewPayload;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsPayloadParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		WebViewPayload jsonObject = (WebViewPayload) jsonModel;
		parseWebViewPayload(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		WebViewPayload jsonObject = (WebViewPayload) jsonModel;
		return buildWebViewPayloadJson(jsonObject, outputJobj);
	}
	
	private static void parseWebViewPayload(WebViewPayload webViewPayload, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		webViewPayload.data = inputJobj.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(webViewPayload.data)) {
			webViewPayload.data = "";
		}
	}
	
	private static JSONObject buildWebViewPayloadJson(WebViewPayload webViewPayload, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (webViewPayload.data != null && !webViewPayload.data.equals("")) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), webViewPayload.data);
		}
		return outputJobj;
	}
}
