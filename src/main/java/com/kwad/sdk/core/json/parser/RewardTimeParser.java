package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.RewardTimeHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardTimeParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		RewardTimeHolder jsonObject = (RewardTimeHolder) jsonModel;
		parseRewardTime(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		RewardTimeHolder jsonObject = (RewardTimeHolder) jsonModel;
		return buildRewardTimeJson(jsonObject, outputJobj);
	}
	
	private static void parseRewardTime(RewardTimeHolder rewardTimeHolder, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		rewardTimeHolder.rewardTime = inputJobj.optInt(StringDecoder.decode("", ""));
	}
	
	private static JSONObject buildRewardTimeJson(RewardTimeHolder rewardTimeHolder, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (rewardTimeHolder.rewardTime != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), rewardTimeHolder.rewardTime);
		}
		return outputJobj;
	}
}
