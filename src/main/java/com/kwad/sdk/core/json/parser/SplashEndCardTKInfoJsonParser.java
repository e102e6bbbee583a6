package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashEndCardTKInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseSplashEndCardTKInfo((AdMatrixInfo.SplashEndCardTKInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return toJsonSplashEndCardTKInfo((AdMatrixInfo.SplashEndCardTKInfo) object, jsonObject);
	}

	private static void parseSplashEndCardTKInfo(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		splashEndCardTKInfo.endCardCountDaily = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		splashEndCardTKInfo.endCardShowSecond = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		splashEndCardTKInfo.endCardFullScreenClick = jsonObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
		splashEndCardTKInfo.endCardShowCountDown = jsonObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
	}

	private static JSONObject toJsonSplashEndCardTKInfo(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), splashEndCardTKInfo.endCardCountDaily);
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), splashEndCardTKInfo.endCardShowSecond);
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), splashEndCardTKInfo.endCardFullScreenClick);
		JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), splashEndCardTKInfo.endCardShowCountDown);
		return jsonObject;
	}
}
