package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.model.VideoResponseHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VideoInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseVideoInfo((VideoResponseHolder.VideoInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildVideoInfo((VideoResponseHolder.VideoInfo) jsonModel, json);
    }

    private static void parseVideoInfo(VideoResponseHolder.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        videoInfo.startTime = json.optLong(StringDecoder.decode("", ""));
        videoInfo.endTime = json.optLong(StringDecoder.decode("", ""));
        videoInfo.videoDuration = json.optLong(StringDecoder.decode("", ""));
        videoInfo.statusCode = json.optInt(StringDecoder.decode("", ""));
        videoInfo.videoUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.llsid = json.optLong(StringDecoder.decode("", ""));
        videoInfo.creativeId = json.optLong(StringDecoder.decode("", ""));
        videoInfo.sourceId = json.optLong(StringDecoder.decode("", ""));
        videoInfo.extraData = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoInfo.extraData)) {
            videoInfo.extraData = "";
        }
    }

    private static JSONObject buildVideoInfo(VideoResponseHolder.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (videoInfo.startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoInfo.startTime);
        }
        if (videoInfo.endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoInfo.endTime);
        }
        if (videoInfo.videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoInfo.videoDuration);
        }
        if (videoInfo.statusCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoInfo.statusCode);
        }
        String videoUrl = videoInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoInfo.videoUrl);
        }
        if (videoInfo.llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoInfo.llsid);
        }
        if (videoInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoInfo.creativeId);
        }
        if (videoInfo.sourceId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoInfo.sourceId);
        }
        String extraData = videoInfo.extraData;
        if (extraData != null && !extraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoInfo.extraData);
        }
        return json;
    }
}
