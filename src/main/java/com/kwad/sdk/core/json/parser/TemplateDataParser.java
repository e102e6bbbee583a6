package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TemplateDataParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		TemplateDataParser.readFields((TemplateData) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return TemplateDataParser.writeFields((TemplateData) model, json);
	}

	private static void readFields(TemplateData templateData, JSONObject json) {
		if (json == null) {
			return;
		}
		templateData.templateShowTime = json.optLong(StringDecoder.decode("", ""));
		templateData.templateDelayTime = json.optLong(StringDecoder.decode("", ""));
		templateData.data = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(templateData.data)) {
			templateData.data = "";
		}
	}

	private static JSONObject writeFields(TemplateData templateData, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (templateData.templateShowTime != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), templateData.templateShowTime);
		}
		if (templateData.templateDelayTime != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), templateData.templateDelayTime);
		}
		if (templateData.data != null && !templateData.data.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), templateData.data);
		}
		return json;
	}
}
