package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TemplateConfigParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		TemplateConfigParser.readFields((TemplateConfig) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return TemplateConfigParser.writeFields((TemplateConfig) model, json);
	}

	private static void readFields(TemplateConfig templateConfig, JSONObject json) {
		if (json == null) {
			return;
		}
		templateConfig.h5Url = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
			templateConfig.h5Url = "";
		}
		templateConfig.h5Version = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
			templateConfig.h5Version = "";
		}
		templateConfig.h5Checksum = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
			templateConfig.h5Checksum = "";
		}
	}

	private static JSONObject writeFields(TemplateConfig templateConfig, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (templateConfig.h5Url != null && !templateConfig.h5Url.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), templateConfig.h5Url);
		}
		if (templateConfig.h5Version != null && !templateConfig.h5Version.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), templateConfig.h5Version);
		}
		if (templateConfig.h5Checksum != null && !templateConfig.h5Checksum.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), templateConfig.h5Checksum);
		}
		return json;
	}
}
