package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.model.VideoResponseHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class VideoResponseParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        VideoResponseHolder.VideoResponse videoResponse = (VideoResponseHolder.VideoResponse) jsonModel;
        readVideoResponse(videoResponse, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        VideoResponseHolder.VideoResponse videoResponse = (VideoResponseHolder.VideoResponse) jsonModel;
        return writeVideoResponse(videoResponse, json);
    }

    private static void readVideoResponse(VideoResponseHolder.VideoResponse videoResponse, JSONObject json) {
        if (json == null) return;
        videoResponse.code = json.optInt(StringDecoder.decode("", ""));
        // A literal "null" string value is stored as an empty string.
        videoResponse.msg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoResponse.msg)) {
            videoResponse.msg = "";
        }
        videoResponse.videoUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoResponse.videoUrl)) {
            videoResponse.videoUrl = "";
        }
        videoResponse.llsid = json.optLong(StringDecoder.decode("", ""));
        videoResponse.creativeId = json.optLong(StringDecoder.decode("", ""));
        videoResponse.extraId = json.optLong(StringDecoder.decode("", ""));
        videoResponse.extra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoResponse.extra)) {
            videoResponse.extra = "";
        }
    }

    private static JSONObject writeVideoResponse(VideoResponseHolder.VideoResponse videoResponse, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int code = videoResponse.code;
        if (code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), code);
        }
        String msg = videoResponse.msg;
        if (msg != null && !msg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoResponse.msg);
        }
        String videoUrl = videoResponse.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoResponse.videoUrl);
        }
        long llsid = videoResponse.llsid;
        if (llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), llsid);
        }
        long creativeId = videoResponse.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), creativeId);
        }
        long extraId = videoResponse.extraId;
        if (extraId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), extraId);
        }
        String extra = videoResponse.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoResponse.extra);
        }
        return json;
    }
}
