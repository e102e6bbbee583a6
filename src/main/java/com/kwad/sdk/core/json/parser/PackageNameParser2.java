package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.app.PackageNameInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class PackageNameParser2 implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((PackageNameInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((PackageNameInfo) model, json);
	}

	private static void readFields(PackageNameInfo model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.packageName = jsonObject2.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(model.packageName)) {
				model.packageName = "";
			}
		} while (false);


	}

	private static JSONObject writeFields(PackageNameInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.packageName != null && !model.packageName.equals("")) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.packageName);
			}
		} while (false);


		return json;
	}
}
