package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.ranger.reflect.model.RangerItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ReflectCallJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        readFields((RangerItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return writeFields((RangerItemInfo) model, json);
    }

    private static void readFields(RangerItemInfo rangerItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rangerItemInfo.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerItemInfo.title)) {
            rangerItemInfo.title = "";
        }
        rangerItemInfo.subTitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerItemInfo.subTitle)) {
            rangerItemInfo.subTitle = "";
        }
        rangerItemInfo.iconUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerItemInfo.iconUrl)) {
            rangerItemInfo.iconUrl = "";
        }
        rangerItemInfo.tags = new ArrayList();
        JSONArray tagArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i += 1) {
                rangerItemInfo.tags.add((String) tagArray.opt(i));
            }
        }
        rangerItemInfo.fieldName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerItemInfo.fieldName)) {
            rangerItemInfo.fieldName = "";
        }
        rangerItemInfo.className = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerItemInfo.className)) {
            rangerItemInfo.className = "";
        }
        rangerItemInfo.children = new ArrayList();
        JSONArray childArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (childArray != null) {
            for (int i = 0; i < childArray.length(); i += 1) {
                final ParsableModel obj = new RangerItemInfo();
                obj.parseJson(childArray.optJSONObject(i));
                ((List) rangerItemInfo.children).add(obj);
            }
        }
    }

    private static JSONObject writeFields(RangerItemInfo rangerItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = rangerItemInfo.title;
        if (!(title == null || title.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerItemInfo.title);
        }
        String subTitle = rangerItemInfo.subTitle;
        if (!(subTitle == null || subTitle.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerItemInfo.subTitle);
        }
        String iconUrl = rangerItemInfo.iconUrl;
        if (!(iconUrl == null || iconUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerItemInfo.iconUrl);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerItemInfo.tags);
        String fieldName = rangerItemInfo.fieldName;
        if (!(fieldName == null || fieldName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerItemInfo.fieldName);
        }
        String className = rangerItemInfo.className;
        if (!(className == null || className.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerItemInfo.className);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rangerItemInfo.children);
        return json;
    }
}
