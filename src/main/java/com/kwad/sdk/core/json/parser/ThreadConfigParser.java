package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ThreadConfigParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		ThreadConfigParser.readFields((ThreadConfig) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return ThreadConfigParser.writeFields((ThreadConfig) model, json);
	}

	private static void readFields(ThreadConfig threadConfig, JSONObject json) {
		if (json == null) {
			return;
		}
		threadConfig.poolName = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(threadConfig.poolName)) {
			threadConfig.poolName = "";
		}
		threadConfig.coreSize = json.optInt(StringDecoder.decode("", ""));
		threadConfig.maxSize = json.optInt(StringDecoder.decode("", ""));
		threadConfig.queueSize = json.optInt(StringDecoder.decode("", ""));
		threadConfig.priority = json.optInt(StringDecoder.decode("", ""));
		threadConfig.keepAliveTime = json.optLong(StringDecoder.decode("", ""));
		threadConfig.waitTime = json.optLong(StringDecoder.decode("", ""));
		threadConfig.interval = json.optLong(StringDecoder.decode("", ""));
		threadConfig.maxCount = json.optInt(StringDecoder.decode("", ""));
		threadConfig.pauseTime = json.optLong(StringDecoder.decode("", ""));
		threadConfig.retryCount = json.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject writeFields(ThreadConfig threadConfig, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (threadConfig.poolName != null && !threadConfig.poolName.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.poolName);
		}
		if (threadConfig.coreSize != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.coreSize);
		}
		if (threadConfig.maxSize != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.maxSize);
		}
		if (threadConfig.queueSize != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.queueSize);
		}
		if (threadConfig.priority != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.priority);
		}
		if (threadConfig.keepAliveTime != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.keepAliveTime);
		}
		if (threadConfig.waitTime != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.waitTime);
		}
		if (threadConfig.interval != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.interval);
		}
		if (threadConfig.maxCount != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.maxCount);
		}
		if (threadConfig.pauseTime != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.pauseTime);
		}
		if (threadConfig.retryCount != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), threadConfig.retryCount);
		}
		return json;
	}
}
