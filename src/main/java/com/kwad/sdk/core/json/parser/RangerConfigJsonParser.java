/*
 * Maps a RangerItem to and from a JSONObject, including a nested Config object and a nested child
 * RangerItem. parseJson and toJson cast the model and call private helpers. Reading fills four
 * scalar fields, then builds the two nested models and lets each parse its own sub-object. Writing
 * adds the scalars only when set and always passes both nested models to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.ranger.model.RangerItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The model must be a RangerItem, otherwise this cast throws ClassCastException.
        readFields((RangerItem) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((RangerItem) jsonModel, jsonObject);
    }

    private static void readFields(RangerItem rangerItem, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null source returns before any field is touched, including config and child.
            return;
        }
        rangerItem.title = jsonObject.optString(StringDecoder.decode("", ""));
        // A JSON null reaches here as the text of JSONObject.NULL and is stored as ""; subtitle
        // and extra get the same treatment.
        if (JSONObject.NULL.toString().equals(rangerItem.title)) {
            rangerItem.title = "";
        }
        rangerItem.subtitle = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerItem.subtitle)) {
            rangerItem.subtitle = "";
        }
        // optBoolean gives false for a missing or non-boolean value.
        rangerItem.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
        rangerItem.extra = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rangerItem.extra)) {
            rangerItem.extra = "";
        }
        // Fresh config and child objects replace any previous ones even when their keys are
        // absent. In that case optJSONObject passes null to their parseJson.
        rangerItem.config = new RangerItem.Config();
        rangerItem.config.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        rangerItem.child = new RangerItem();
        rangerItem.child.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(RangerItem rangerItem, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null target becomes a new object; otherwise the given one is filled and returned.
            jsonObject = new JSONObject();
        }
        String title = rangerItem.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rangerItem.title);
        }
        String subtitle = rangerItem.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rangerItem.subtitle);
        }
        // false is never written, and a missing key reads back as false.
        if (rangerItem.enabled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rangerItem.enabled);
        }
        String extra = rangerItem.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), rangerItem.extra);
        }
        // Unlike the scalar fields, config and child are handed to putJsonModel on every call,
        // with no null check here.
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""), rangerItem.config);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode("", ""), rangerItem.child);
        return jsonObject;
    }
}
