package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.ranger.data.model.RangerConfig;
import com.kwad.sdk.ranger.data.model.RangerItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerConfigParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		RangerConfigParser.readFields((RangerConfig) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return RangerConfigParser.writeFields((RangerConfig) model, json);
	}

	private static void readFields(RangerConfig rangerConfig, JSONObject json) {
		if (json == null) {
			return;
		}
		rangerConfig.name = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(rangerConfig.name)) {
			rangerConfig.name = "";
		}
		rangerConfig.enabled = json.optBoolean(StringDecoder.decode("", ""));
		rangerConfig.itemList = new ArrayList<RangerItemInfo>();
		final JSONArray optJSONArray = json.optJSONArray(StringDecoder.decode("", ""));
		if (optJSONArray != null) {
			for (int i = 0; i < optJSONArray.length(); ++i) {
				final RangerItemInfo rangerItemInfo = new RangerItemInfo();
				rangerItemInfo.parseJson(optJSONArray.optJSONObject(i));
				rangerConfig.itemList.add(rangerItemInfo);
			}
		}
	}

	private static JSONObject writeFields(RangerConfig rangerConfig, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (rangerConfig.name != null && !rangerConfig.name.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerConfig.name);
		}
		if (rangerConfig.enabled) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerConfig.enabled);
		}
		JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerConfig.itemList);
		return json;
	}
}
