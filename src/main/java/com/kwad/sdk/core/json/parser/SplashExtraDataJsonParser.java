package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashExtraDataJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseSplashExtraData((SplashExtraDataImpl) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return toJsonSplashExtraData((SplashExtraDataImpl) object, jsonObject);
	}

	private static void parseSplashExtraData(SplashExtraDataImpl splashExtraDataImpl, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		splashExtraDataImpl.disableShake = jsonObject.optBoolean(StringDecoder.decode("", ""));
		splashExtraDataImpl.disableRotate = jsonObject.optBoolean(StringDecoder.decode("", ""));
		splashExtraDataImpl.disableSlide = jsonObject.optBoolean(StringDecoder.decode("", ""));
	}

	private static JSONObject toJsonSplashExtraData(SplashExtraDataImpl splashExtraDataImpl, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (splashExtraDataImpl.disableShake) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), splashExtraDataImpl.disableShake);
		}
		if (splashExtraDataImpl.disableRotate) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), splashExtraDataImpl.disableRotate);
		}
		if (splashExtraDataImpl.disableSlide) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), splashExtraDataImpl.disableSlide);
		}
		return jsonObject;
	}
}
