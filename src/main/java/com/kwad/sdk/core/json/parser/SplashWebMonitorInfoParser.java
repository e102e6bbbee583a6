package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class SplashWebMonitorInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((SplashWebMonitorInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((SplashWebMonitorInfo) model, json);
	}

	private static void readFields(SplashWebMonitorInfo model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.event = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.event)) {
				model.event = "";
			}
		} while (false);

		do {
			model.status = jsonObject2.optInt(StringDecoder.decode("", ""));
		} while (false);

		do {
			model.url = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.url)) {
				model.url = "";
			}
		} while (false);

		do {
			model.sceneId = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.sceneId)) {
				model.sceneId = "";
			}
		} while (false);

		do {
			model.durationMs = jsonObject2.optLong(StringDecoder.decode("", ""));
		} while (false);

		do {
			model.timeType = jsonObject2.optInt(StringDecoder.decode("", ""));
		} while (false);


	}

	private static JSONObject writeFields(SplashWebMonitorInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.event != null && !model.event.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.event);
			}
		} while (false);

		do {
			if (model.status != 0) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.status);
			}
		} while (false);

		do {
			if (model.url != null && !model.url.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.url);
			}
		} while (false);

		do {
			if (model.sceneId != null && !model.sceneId.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.sceneId);
			}
		} while (false);

		do {
			if (model.durationMs != 0L) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.durationMs);
			}
		} while (false);

		do {
			if (model.timeType != 0) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.timeType);
			}
		} while (false);

		return json;
	}
}
