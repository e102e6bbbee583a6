package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class SplashStyleControlParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((StatusInfo.SplashStyleControl) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((StatusInfo.SplashStyleControl) model, json);
	}

	private static void readFields(StatusInfo.SplashStyleControl model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.disableShake = jsonObject2.optBoolean(StringDecoder.decode("", ""));
		} while (false);

		do {
			model.disableRotate = jsonObject2.optBoolean(StringDecoder.decode("", ""));
		} while (false);

		do {
			model.disableSlide = jsonObject2.optBoolean(StringDecoder.decode("", ""));
		} while (false);


	}

	private static JSONObject writeFields(StatusInfo.SplashStyleControl model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.disableShake) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.disableShake);
			}
		} while (false);

		do {
			if (model.disableRotate) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.disableRotate);
			}
		} while (false);

		do {
			if (model.disableSlide) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.disableSlide);
			}
		} while (false);


		return json;
	}
}
