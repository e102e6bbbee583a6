package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PhotoInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        PhotoInfo photoInfo = (PhotoInfo) jsonModel;
        if (json == null) {
            return;
        }
        photoInfo.mOriginJString = json.optString(StringDecoder.decode("", ""));
        // A JSON null comes back from optString as the text "null"; store an empty string instead
        if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
            photoInfo.mOriginJString = "";
        }
        photoInfo.baseInfo = new PhotoInfo.BaseInfo();
        photoInfo.baseInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        photoInfo.videoInfo = new PhotoInfo.VideoInfo();
        photoInfo.videoInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        PhotoInfo photoInfo = (PhotoInfo) jsonModel;
        JSONObject result = json;
        if (result == null) {
            result = new JSONObject();
        }
        String mOriginJString = photoInfo.mOriginJString;
        if (mOriginJString != null && !mOriginJString.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), photoInfo.mOriginJString);
        }
        JsonUtils.putModel(result, StringDecoder.decode("", ""), photoInfo.baseInfo);
        JsonUtils.putModel(result, StringDecoder.decode("", ""), photoInfo.videoInfo);
        return result;
    }
}
