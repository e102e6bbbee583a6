package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.SdkConfigData.TemplateConfigMap;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TemplateConfigMapParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		TemplateConfigMapParser.readFields((TemplateConfigMap) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return TemplateConfigMapParser.writeFields((TemplateConfigMap) model, json);
	}

	private static void readFields(TemplateConfigMap templateConfigMap, JSONObject json) {
		if (json == null) {
			return;
		}
		templateConfigMap.couponOpenConfig = new TemplateConfig();
		templateConfigMap.couponOpenConfig.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
		templateConfigMap.couponInfoConfig = new TemplateConfig();
		templateConfigMap.couponInfoConfig.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
	}

	private static JSONObject writeFields(TemplateConfigMap templateConfigMap, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		JsonUtils.putModel(json, StringDecoder.decode("", ""), templateConfigMap.couponOpenConfig);
		JsonUtils.putModel(json, StringDecoder.decode("", ""), templateConfigMap.couponInfoConfig);
		return json;
	}
}
