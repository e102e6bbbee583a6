package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class SplashSkipViewModelParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((SplashSkipViewModel) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((SplashSkipViewModel) model, json);
	}

	private static void readFields(SplashSkipViewModel model, JSONObject json) {
		if (json == null) {
			return;
		}

		do {
			model.skipSecond = json.optInt(StringDecoder.decode("", ""));
		} while (false);


	}

	private static JSONObject writeFields(SplashSkipViewModel model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.skipSecond != 0) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.skipSecond);
			}
		} while (false);

		return json;
	}
}
