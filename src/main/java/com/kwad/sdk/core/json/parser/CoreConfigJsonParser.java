package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.config.CoreConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CoreConfigJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		parseCoreConfig((CoreConfig) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeCoreConfig((CoreConfig) jsonModel, jsonObject);
	}

	private static void parseCoreConfig(CoreConfig config, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		config.intValue = jsonObject.optInt(StringDecoder.decode("", ""));
		config.longValue = jsonObject.optLong(StringDecoder.decode("", ""));
	}

	private static JSONObject writeCoreConfig(CoreConfig config, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (config.intValue != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), config.intValue);
		}
		if (config.longValue != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), config.longValue);
		}
		return jsonObject;
	}
}
