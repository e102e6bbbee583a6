package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.keyvalue.KeyValueInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class KeyValueParser2 implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((KeyValueInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((KeyValueInfo) model, json);
	}

	private static void readFields(KeyValueInfo model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.key = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.key)) {
				model.key = "";
			}
		} while (false);

		do {
			model.value = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.value)) {
				model.value = "";
			}
		} while (false);


	}

	private static JSONObject writeFields(KeyValueInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.key != null && !model.key.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.key);
			}
		} while (false);

		do {
			if (model.value != null && !model.value.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.value);
			}
		} while (false);


		return json;
	}
}
