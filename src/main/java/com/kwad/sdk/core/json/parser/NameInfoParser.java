package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.ranger.data.model.NameInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class NameInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((NameInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((NameInfo) model, json);
	}

	private static void readFields(NameInfo model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.name = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.name)) {
				model.name = "";
			}
		} while (false);

		do {
			model.alias = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.alias)) {
				model.alias = "";
			}
		} while (false);


	}

	private static JSONObject writeFields(NameInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.name != null && !model.name.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.name);
			}
		} while (false);

		do {
			if (model.alias != null && !model.alias.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.alias);
			}
		} while (false);


		return json;
	}
}
