package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		parseFeedInfo((AdInfo.AdFeedInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeFeedInfo((AdInfo.AdFeedInfo) jsonModel, jsonObject);
	}

	private static void parseFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		adFeedInfo.videoSoundType = jsonObject.optInt(StringDecoder.decode("", ""));
		adFeedInfo.videoAutoPlayType = jsonObject.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject writeFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (adFeedInfo.videoSoundType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adFeedInfo.videoSoundType);
		}
		if (adFeedInfo.videoAutoPlayType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adFeedInfo.videoAutoPlayType);
		}
		return jsonObject;
	}
}
