package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.reward.RewardCountHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardCountParser implements JsonParser2 {
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject inputJobj) {
		RewardCountHolder jsonObject = (RewardCountHolder) jsonModel;
		parseRewardCount(jsonObject, inputJobj);
	}
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject outputJobj) {
		RewardCountHolder jsonObject = (RewardCountHolder) jsonModel;
		return buildRewardCountJson(jsonObject, outputJobj);
	}
	
	private static void parseRewardCount(RewardCountHolder rewardCountHolder, JSONObject inputJobj) {
		if (inputJobj == null) {
			return;
		}
		rewardCountHolder.count = inputJobj.optInt(StringDecoder.decode("", ""));
		rewardCountHolder.maxCount = inputJobj.optInt(StringDecoder.decode("", ""));
		rewardCountHolder.finishCount = inputJobj.optInt(StringDecoder.decode("", ""));
	}
	
	private static JSONObject buildRewardCountJson(RewardCountHolder rewardCountHolder, JSONObject outputJobj) {
		if (outputJobj == null) {
			outputJobj = new JSONObject();
		}
		if (rewardCountHolder.count != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), rewardCountHolder.count);
		}
		if (rewardCountHolder.maxCount != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), rewardCountHolder.maxCount);
		}
		if (rewardCountHolder.finishCount != 0) {
			JsonUtils.putValue(outputJobj, StringDecoder.decode("", ""), rewardCountHolder.finishCount);
		}
		return outputJobj;
	}
}
