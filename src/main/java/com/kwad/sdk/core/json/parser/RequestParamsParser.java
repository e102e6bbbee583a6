package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.AdRequestItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RequestParamsParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		RequestParamsParser.readFields((AdRequestItemInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return RequestParamsParser.writeFields((AdRequestItemInfo) model, json);
	}

	private static void readFields(AdRequestItemInfo adRequestItemInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		adRequestItemInfo.adStyle = json.optInt(StringDecoder.decode("", ""));
		adRequestItemInfo.taskType = json.optInt(StringDecoder.decode("", ""));
		adRequestItemInfo.count = json.optInt(StringDecoder.decode("", ""));
		adRequestItemInfo.timestamp = json.optLong(StringDecoder.decode("", ""));
	}

	private static JSONObject writeFields(AdRequestItemInfo adRequestItemInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (adRequestItemInfo.adStyle != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), adRequestItemInfo.adStyle);
		}
		if (adRequestItemInfo.taskType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), adRequestItemInfo.taskType);
		}
		if (adRequestItemInfo.count != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), adRequestItemInfo.count);
		}
		if (adRequestItemInfo.timestamp != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), adRequestItemInfo.timestamp);
		}
		return json;
	}
}
