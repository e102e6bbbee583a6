package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.LocalSplashInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class LocalSplashJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseLocalSplash((LocalSplashInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return toJsonLocalSplash((LocalSplashInfo) object, jsonObject);
	}

	private static void parseLocalSplash(LocalSplashInfo info, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		info.localShowTime = jsonObject.optLong(StringDecoder.decode("", ""));
		info.localShowCount = jsonObject.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject toJsonLocalSplash(LocalSplashInfo info, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (info.localShowTime != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), info.localShowTime);
		}
		if (info.localShowCount != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), info.localShowCount);
		}
		return jsonObject;
	}
}
