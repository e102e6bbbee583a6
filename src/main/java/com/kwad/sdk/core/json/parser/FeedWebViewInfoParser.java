package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedWebViewInfoParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		FeedWebViewInfo jsonObject = (FeedWebViewInfo) jsonModel;
		parseFeedWebViewInfo(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		FeedWebViewInfo jsonObject = (FeedWebViewInfo) jsonModel;
		return buildFeedWebViewInfoJson(jsonObject, outputJobj);
	}
	
	private static void parseFeedWebViewInfo(FeedWebViewInfo feedWebViewInfo, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		feedWebViewInfo.event = inputJobj.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
			feedWebViewInfo.event = "";
		}
		feedWebViewInfo.url = inputJobj.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
			feedWebViewInfo.url = "";
		}
		feedWebViewInfo.sceneId = inputJobj.optString(StringDecoder.decode("", ""));
		if(JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
			feedWebViewInfo.sceneId = "";
		}
		feedWebViewInfo.durationMs = inputJobj.optLong(StringDecoder.decode("", ""));
		feedWebViewInfo.timeType = inputJobj.optInt(StringDecoder.decode("", ""));
	}
	
	private static JSONObject buildFeedWebViewInfoJson(FeedWebViewInfo feedWebViewInfo, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (feedWebViewInfo.event != null && !feedWebViewInfo.event.equals("")) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), feedWebViewInfo.event);
		}
		if (feedWebViewInfo.url != null && !feedWebViewInfo.url.equals("")) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), feedWebViewInfo.url);
		}
		if (feedWebViewInfo.sceneId != null && !feedWebViewInfo.sceneId.equals("")) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), feedWebViewInfo.sceneId);
		}
		if (feedWebViewInfo.durationMs != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), feedWebViewInfo.durationMs);
		}
		if (feedWebViewInfo.timeType != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), feedWebViewInfo.timeType);
		}
		return outputJobj;
	}
}
