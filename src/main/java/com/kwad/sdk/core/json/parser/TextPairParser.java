package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.module.kit.ItemListHolder.ItemInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class TextPairParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((ItemInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((ItemInfo) model, json);
	}

	private static void readFields(ItemInfo model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.first = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.first)) {
				model.first = "";
			}
		} while (false);

		do {
			model.second = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.second)) {
				model.second = "";
			}
		} while (false);


	}

	private static JSONObject writeFields(ItemInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.first != null && !model.first.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.first);
			}
		} while (false);

		do {
			if (model.second != null && !model.second.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.second);
			}
		} while (false);


		return json;
	}
}
