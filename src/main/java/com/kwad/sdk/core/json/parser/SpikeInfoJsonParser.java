package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SpikeInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel object, JSONObject jsonObject) {
		parseSpikeInfo((AdProductInfo.SpikeInfo) object, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
		return toJsonSpikeInfo((AdProductInfo.SpikeInfo) object, jsonObject);
	}

	private static void parseSpikeInfo(AdProductInfo.SpikeInfo spikeInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		spikeInfo.endTime = jsonObject.optLong(StringDecoder.decode("", ""));
		spikeInfo.soldStock = jsonObject.optInt(StringDecoder.decode("", ""));
		spikeInfo.originalStock = jsonObject.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject toJsonSpikeInfo(AdProductInfo.SpikeInfo spikeInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (spikeInfo.endTime != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), spikeInfo.endTime);
		}
		if (spikeInfo.soldStock != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), spikeInfo.soldStock);
		}
		if (spikeInfo.originalStock != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), spikeInfo.originalStock);
		}
		return jsonObject;
	}
}
