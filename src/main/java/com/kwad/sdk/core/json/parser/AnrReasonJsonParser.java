/*
 * Converts an AnrReason model to and from JSON through the JsonParser2 methods, each of which
 * casts the model and calls a private helper for its three string fields. Reading turns both a
 * missing key and a JSON null into an empty string. Writing leaves out null or empty strings, so
 * after a round trip an empty field and a missing key come back the same.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AnrReasonJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast fails with ClassCastException for any model that is not an AnrReason.
        readFields((AnrReason) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AnrReason) jsonModel, jsonObject);
    }

    private static void readFields(AnrReason anrReason, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        anrReason.mTag = jsonObject.optString(StringDecoder.decode("", ""));
        // optString coerces a JSON null to the text of JSONObject.NULL, so this check, repeated
        // below for each field, stores an empty string instead. A literal string with that same
        // text is cleared too.
        if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
            anrReason.mTag = "";
        }
        anrReason.mShortMsg = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
            anrReason.mShortMsg = "";
        }
        anrReason.mLongMsg = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
            anrReason.mLongMsg = "";
        }
    }

    private static JSONObject writeFields(AnrReason anrReason, JSONObject jsonObject) {
        // A null target gets a fresh object; a given one is filled in place and returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String tag = anrReason.mTag;
        // Null and empty tags are skipped, and the same test is used for the two messages below.
        if (tag != null && !tag.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), anrReason.mTag);
        }
        String shortMsg = anrReason.mShortMsg;
        if (shortMsg != null && !shortMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), anrReason.mShortMsg);
        }
        String longMsg = anrReason.mLongMsg;
        if (longMsg != null && !longMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), anrReason.mLongMsg);
        }
        return jsonObject;
    }
}
