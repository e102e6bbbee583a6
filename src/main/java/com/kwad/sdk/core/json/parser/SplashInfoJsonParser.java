package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseSplashInfo((AdMatrixInfo.SplashInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return toJsonSplashInfo((AdMatrixInfo.SplashInfo) object, jsonObject);
	}

	private static void parseSplashInfo(AdMatrixInfo.SplashInfo splashInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		splashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
		JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode("", ""));
		splashInfo.interactionInfo.parseJson(optJSONObject);
	}

	private static JSONObject toJsonSplashInfo(AdMatrixInfo.SplashInfo splashInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), splashInfo.interactionInfo);
		return jsonObject;
	}
}
