package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SplashActionBarInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseSplashActionBarInfo((AdMatrixInfo.SplashActionBarInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return toJsonSplashActionBarInfo((AdMatrixInfo.SplashActionBarInfo) object, jsonObject);
	}

	private static void parseSplashActionBarInfo(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		splashActionBarInfo.title = jsonObject.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
			splashActionBarInfo.title = "";
		}
		splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
		JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode("", ""));
		splashActionBarInfo.downloadTexts.parseJson(optJSONObject);
	}

	private static JSONObject toJsonSplashActionBarInfo(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		String str = splashActionBarInfo.title;
		if (str != null && !str.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), splashActionBarInfo.title);
		}
		JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), splashActionBarInfo.downloadTexts);
		return jsonObject;
	}
}
