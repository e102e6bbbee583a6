package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.handler.result.JsResultInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class JsResultParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((JsResultInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((JsResultInfo) model, json);
	}

	private static void readFields(JsResultInfo model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.status = jsonObject2.optInt(StringDecoder.decode("", ""));
		} while (false);

		do {
			model.errorCode = jsonObject2.optInt(StringDecoder.decode("", ""));
		} while (false);

		do {
			model.errorMsg = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.errorMsg)) {
				model.errorMsg = "";
			}
		} while (false);


	}

	private static JSONObject writeFields(JsResultInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.status != 0) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.status);
			}
		} while (false);

		do {
			if (model.errorCode != 0) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.errorCode);
			}
		} while (false);

		do {
			if (model.errorMsg != null && !model.errorMsg.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.errorMsg);
			}
		} while (false);

		return json;
	}
}
