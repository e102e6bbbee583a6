package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class SplashSlideInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((AdMatrixInfo.SplashSlideInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((AdMatrixInfo.SplashSlideInfo) model, json);
	}

	private static void readFields(AdMatrixInfo.SplashSlideInfo model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.title = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.title)) {
				model.title = "";
			}
		} while (false);

		do {
			model.subtitle = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.subtitle)) {
				model.subtitle = "";
			}
		} while (false);

		do {
			model.style = jsonObject2.optInt(StringDecoder.decode("", ""));
		} while (false);

		do {
			model.convertDistance = jsonObject2.optInt(StringDecoder.decode("", ""));
		} while (false);

		do {
			AdMatrixInfo.DownloadTexts result = new AdMatrixInfo.DownloadTexts();
			result.parseJson(jsonObject2.optJSONObject(StringDecoder.decode("", "")));
			model.downloadTexts = result;
		} while (false);


	}

	private static JSONObject writeFields(AdMatrixInfo.SplashSlideInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.title != null && !model.title.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.title);
			}
		} while (false);

		do {
			if (model.subtitle != null && !model.subtitle.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.subtitle);
			}
		} while (false);

		do {
			if (model.style != 0) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.style);
			}
		} while (false);

		do {
			if (model.convertDistance != 0) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.convertDistance);
			}
		} while (false);

		do {
			JsonUtils.putModel(json, StringDecoder.decode("", ""), model.downloadTexts);
		} while (false);


		return json;
	}
}
