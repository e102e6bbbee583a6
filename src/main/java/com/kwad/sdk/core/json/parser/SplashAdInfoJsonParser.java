package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashAdInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseSplashAdInfo((StatusInfo.SplashAdInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return toJsonSplashAdInfo((StatusInfo.SplashAdInfo) object, jsonObject);
	}

	private static void parseSplashAdInfo(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		splashAdInfo.dailyShowCount = jsonObject.optInt(StringDecoder.decode("", ""));
		splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
		JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode("", ""));
		splashAdInfo.splashStyleControl.parseJson(optJSONObject);
	}

	private static JSONObject toJsonSplashAdInfo(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (splashAdInfo.dailyShowCount != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), splashAdInfo.dailyShowCount);
		}
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), splashAdInfo.splashStyleControl);
		return jsonObject;
	}
}
