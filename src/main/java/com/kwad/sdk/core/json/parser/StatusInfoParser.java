package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.AdRequestItemInfo;
import com.kwad.sdk.core.request.model.StatusInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

import com.kwad.sdk.utils.JsonUtils;

public final class StatusInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		readFields((StatusInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return writeFields((StatusInfo) model, json);
	}

	private static void readFields(StatusInfo model, JSONObject jsonObject2) {
		if (jsonObject2 == null) {
			return;
		}

		do {
			model.statusCode = jsonObject2.optInt(StringDecoder.decode("", ""));
		} while (false);

		do {
			model.subCode = jsonObject2.optInt(StringDecoder.decode("", ""));
		} while (false);

		do {
			StatusInfo.SplashAdInfo result = new StatusInfo.SplashAdInfo();
			result.parseJson(jsonObject2.optJSONObject(StringDecoder.decode("", "")));
			model.splashAdInfo = result;
		} while (false);

		do {
			StatusInfo.NativeAdRequestInfo result = new StatusInfo.NativeAdRequestInfo();
			result.parseJson(jsonObject2.optJSONObject(StringDecoder.decode("", "")));
			model.nativeAdRequestInfo = result;
		} while (false);

		do {
			model.adRequestItemList = new ArrayList();
			JSONArray itemsString = jsonObject2.optJSONArray(StringDecoder.decode("", ""));
			if (itemsString != null) {
				for (int i = 0; i < itemsString.length(); i++) {
					AdRequestItemInfo item = new AdRequestItemInfo();
					item.parseJson(itemsString.optJSONObject(i));
					model.adRequestItemList.add(item);
				}
			}
		} while (false);


	}

	private static JSONObject writeFields(StatusInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		do {
			if (model.statusCode != 0) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.statusCode);
			}
		} while (false);

		do {
			if (model.subCode != 0) {
				JsonUtils.putValue(json, StringDecoder.decode("", ""), model.subCode);
			}
		} while (false);

		do {
			JsonUtils.putModel(json, StringDecoder.decode("", ""), model.splashAdInfo);
		} while (false);

		do {
			JsonUtils.putModel(json, StringDecoder.decode("", ""), model.nativeAdRequestInfo);
		} while (false);

		JsonUtils.putValue(json, StringDecoder.decode("", ""), model.adRequestItemList);


		return json;
	}
}
