package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TKAdLiveShopItemParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		TKAdLiveShopItemParser.readFields((TKAdLiveShopItemInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return TKAdLiveShopItemParser.writeFields((TKAdLiveShopItemInfo) model, json);
	}

	private static void readFields(TKAdLiveShopItemInfo tkAdLiveShopItemInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		tkAdLiveShopItemInfo.itemId = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(tkAdLiveShopItemInfo.itemId)) {
			tkAdLiveShopItemInfo.itemId = "";
		}
		tkAdLiveShopItemInfo.imageUrl = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(tkAdLiveShopItemInfo.imageUrl)) {
			tkAdLiveShopItemInfo.imageUrl = "";
		}
		tkAdLiveShopItemInfo.title = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(tkAdLiveShopItemInfo.title)) {
			tkAdLiveShopItemInfo.title = "";
		}
		tkAdLiveShopItemInfo.price = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(tkAdLiveShopItemInfo.price)) {
			tkAdLiveShopItemInfo.price = "";
		}
	}

	private static JSONObject writeFields(TKAdLiveShopItemInfo tkAdLiveShopItemInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (tkAdLiveShopItemInfo.itemId != null && !tkAdLiveShopItemInfo.itemId.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), tkAdLiveShopItemInfo.itemId);
		}
		if (tkAdLiveShopItemInfo.imageUrl != null && !tkAdLiveShopItemInfo.imageUrl.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), tkAdLiveShopItemInfo.imageUrl);
		}
		if (tkAdLiveShopItemInfo.title != null && !tkAdLiveShopItemInfo.title.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), tkAdLiveShopItemInfo.title);
		}
		if (tkAdLiveShopItemInfo.price != null && !tkAdLiveShopItemInfo.price.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), tkAdLiveShopItemInfo.price);
		}
		return json;
	}
}
