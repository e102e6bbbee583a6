package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.ranger.data.model.NameInfo;
import com.kwad.sdk.ranger.data.model.NameListInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class NameListParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((NameListInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((NameListInfo) model, json);
	}

	private static void readFields(NameListInfo model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.names = new ArrayList();
			JSONArray itemsString = jsonObject2.optJSONArray(StringDecoder.decode("", ""));
			if (itemsString != null) {
				for (int i = 0; i < itemsString.length(); i++) {
					NameInfo item = new NameInfo();
					item.parseJson(itemsString.optJSONObject(i));
					model.names.add(item);
				}
			}
		} while (false);


	}

	private static JSONObject writeFields(NameListInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		JsonUtils.putValue(json, StringDecoder.decode("", ""), model.names);


		return json;
	}
}
