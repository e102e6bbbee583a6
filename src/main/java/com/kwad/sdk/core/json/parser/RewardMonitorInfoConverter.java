package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardMonitorInfoConverter implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillRewardMonitorInfo((RewardMonitorInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildRewardMonitorJson((RewardMonitorInfo) jsonModel, jsonObject);
    }

    private static void fillRewardMonitorInfo(RewardMonitorInfo rewardMonitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardMonitorInfo.loadType = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.loadStatus = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.adCount = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.loadDataDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.downloadDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.totalDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.downloadType = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.downloadSize = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.creativeId = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.videoUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
            rewardMonitorInfo.videoUrl = "";
        }
        rewardMonitorInfo.videoDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.dataLoadInterval = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.dataDownloadInterval = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.adSceneType = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.renderDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.currentDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.pageStatus = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.rewardType = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.taskType = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.taskStep = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.posId = jsonObject.optLong(StringDecoder.decode("", ""));
        rewardMonitorInfo.materialType = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.materialRenderType = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType)) {
            rewardMonitorInfo.materialRenderType = "";
        }
        rewardMonitorInfo.operationType = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.tkRenderType = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.callbackType = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
            rewardMonitorInfo.callbackType = "";
        }
        rewardMonitorInfo.enableRewardLayoutOptimise = jsonObject.optBoolean(StringDecoder.decode("", ""));
        rewardMonitorInfo.enableFullscreenLayoutOptimise = jsonObject.optBoolean(StringDecoder.decode("", ""));
        rewardMonitorInfo.rewardTaskType = jsonObject.optInt(StringDecoder.decode("", ""));
        rewardMonitorInfo.interceptReason = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
            rewardMonitorInfo.interceptReason = "";
        }
    }

    private static JSONObject buildRewardMonitorJson(RewardMonitorInfo rewardMonitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int loadType = rewardMonitorInfo.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), loadType);
        }
        int loadStatus = rewardMonitorInfo.loadStatus;
        if (loadStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), loadStatus);
        }
        int adCount = rewardMonitorInfo.adCount;
        if (adCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adCount);
        }
        long loadDataDuration = rewardMonitorInfo.loadDataDuration;
        if (loadDataDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), loadDataDuration);
        }
        long downloadDuration = rewardMonitorInfo.downloadDuration;
        if (downloadDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadDuration);
        }
        long totalDuration = rewardMonitorInfo.totalDuration;
        if (totalDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), totalDuration);
        }
        int downloadType = rewardMonitorInfo.downloadType;
        if (downloadType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadType);
        }
        long downloadSize = rewardMonitorInfo.downloadSize;
        if (downloadSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadSize);
        }
        long creativeId = rewardMonitorInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), creativeId);
        }
        String videoUrl = rewardMonitorInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardMonitorInfo.videoUrl);
        }
        long videoDuration = rewardMonitorInfo.videoDuration;
        if (videoDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), videoDuration);
        }
        long dataLoadInterval = rewardMonitorInfo.dataLoadInterval;
        if (dataLoadInterval != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), dataLoadInterval);
        }
        long dataDownloadInterval = rewardMonitorInfo.dataDownloadInterval;
        if (dataDownloadInterval != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), dataDownloadInterval);
        }
        int adSceneType = rewardMonitorInfo.adSceneType;
        if (adSceneType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adSceneType);
        }
        long renderDuration = rewardMonitorInfo.renderDuration;
        if (renderDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), renderDuration);
        }
        long currentDuration = rewardMonitorInfo.currentDuration;
        if (currentDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), currentDuration);
        }
        int pageStatus = rewardMonitorInfo.pageStatus;
        if (pageStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), pageStatus);
        }
        int rewardType = rewardMonitorInfo.rewardType;
        if (rewardType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardType);
        }
        int taskType = rewardMonitorInfo.taskType;
        if (taskType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), taskType);
        }
        int taskStep = rewardMonitorInfo.taskStep;
        if (taskStep != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), taskStep);
        }
        long posId = rewardMonitorInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), posId);
        }
        int materialType = rewardMonitorInfo.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialType);
        }
        String materialRenderType = rewardMonitorInfo.materialRenderType;
        if (materialRenderType != null && !materialRenderType.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardMonitorInfo.materialRenderType);
        }
        int operationType = rewardMonitorInfo.operationType;
        if (operationType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), operationType);
        }
        int tkRenderType = rewardMonitorInfo.tkRenderType;
        if (tkRenderType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), tkRenderType);
        }
        String callbackType = rewardMonitorInfo.callbackType;
        if (callbackType != null && !callbackType.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardMonitorInfo.callbackType);
        }
        boolean enableRewardLayoutOptimise = rewardMonitorInfo.enableRewardLayoutOptimise;
        if (enableRewardLayoutOptimise) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), enableRewardLayoutOptimise);
        }
        boolean enableFullscreenLayoutOptimise = rewardMonitorInfo.enableFullscreenLayoutOptimise;
        if (enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), enableFullscreenLayoutOptimise);
        }
        int rewardTaskType = rewardMonitorInfo.rewardTaskType;
        if (rewardTaskType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardTaskType);
        }
        String interceptReason = rewardMonitorInfo.interceptReason;
        if (interceptReason != null && !interceptReason.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rewardMonitorInfo.interceptReason);
        }
        return jsonObject;
    }
}
