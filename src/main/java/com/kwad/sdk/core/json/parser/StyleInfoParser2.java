package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StyleInfoParser2 implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		StyleInfoParser2.readFields((StyleInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return StyleInfoParser2.writeFields((StyleInfo) model, json);
	}

	private static void readFields(StyleInfo styleInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		styleInfo.title = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(styleInfo.title)) {
			styleInfo.title = "";
		}
	}

	private static JSONObject writeFields(StyleInfo styleInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (styleInfo.title != null && !styleInfo.title.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), styleInfo.title);
		}
		return json;
	}
}
