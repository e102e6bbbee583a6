package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class GlobalConfigJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		parseGlobalConfig((AdGlobalConfigInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeGlobalConfig((AdGlobalConfigInfo) jsonModel, jsonObject);
	}

	private static void parseGlobalConfig(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		adGlobalConfigInfo.neoPageType = jsonObject.optInt(StringDecoder.decode("", ""));
		adGlobalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
		adGlobalConfigInfo.neoScanAggregationSceneInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
		adGlobalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
		adGlobalConfigInfo.adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
	}

	private static JSONObject writeGlobalConfig(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (adGlobalConfigInfo.neoPageType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adGlobalConfigInfo.neoPageType);
		}
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adGlobalConfigInfo.neoScanAggregationSceneInfo);
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adGlobalConfigInfo.adVideoPreCacheConfig);
		return jsonObject;
	}
}
