package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.ranger.data.model.KeyValue;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class KeyValueParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		KeyValue jsonObject = (KeyValue) jsonModel;
		parseKeyValue(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		KeyValue jsonObject = (KeyValue) jsonModel;
		return buildKeyValueJson(jsonObject, outputJobj);
	}
	
	private static void parseKeyValue(KeyValue keyValue, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		keyValue.key = inputJobj.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(keyValue.key)) {
			keyValue.key = "";
		}
		keyValue.value = inputJobj.optInt(StringDecoder.decode("", ""));
	}
	
	private static JSONObject buildKeyValueJson(KeyValue keyValue, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (keyValue.key != null && !keyValue.key.equals("")) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), keyValue.key);
		}
		if (keyValue.value != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), keyValue.value);
		}
		return outputJobj;
	}
}
