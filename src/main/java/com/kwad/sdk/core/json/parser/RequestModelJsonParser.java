package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RequestModelJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        readFromJson((RequestModel) json, jsonObject);
    }
    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        return toJson((RequestModel) json, jsonObject);
    }
    private static void readFromJson(RequestModel model, JSONObject object) {
        if (object == null) {
            return;
        }
        model.firstText = object.optString(StringDecoder.decode("", ""));
        // a JSON null comes back as the text "null"; store it as empty
        if (JSONObject.NULL.toString().equals(model.firstText)) {
            model.firstText = "";
        }
        model.secondText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.secondText)) {
            model.secondText = "";
        }
        model.thirdText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.thirdText)) {
            model.thirdText = "";
        }
        model.fourthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.fourthText)) {
            model.fourthText = "";
        }
        model.fifthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.fifthText)) {
            model.fifthText = "";
        }
        model.sixthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.sixthText)) {
            model.sixthText = "";
        }
        model.seventhText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.seventhText)) {
            model.seventhText = "";
        }
        model.eighthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.eighthText)) {
            model.eighthText = "";
        }
        model.firstNumber = object.optInt(StringDecoder.decode("", ""));
        model.secondNumber = object.optInt(StringDecoder.decode("", ""));
        model.ninthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.ninthText)) {
            model.ninthText = "";
        }
        model.tenthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.tenthText)) {
            model.tenthText = "";
        }
        model.thirdNumber = object.optInt(StringDecoder.decode("", ""));
        model.fourthNumber = object.optInt(StringDecoder.decode("", ""));
        model.fifthNumber = object.optInt(StringDecoder.decode("", ""));
        model.sixthNumber = object.optInt(StringDecoder.decode("", ""));
        model.eleventhText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.eleventhText)) {
            model.eleventhText = "";
        }
        model.twelfthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.twelfthText)) {
            model.twelfthText = "";
        }
        model.thirteenthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.thirteenthText)) {
            model.thirteenthText = "";
        }
        model.seventhNumber = object.optInt(StringDecoder.decode("", ""));
        model.fourteenthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.fourteenthText)) {
            model.fourteenthText = "";
        }
        model.fifteenthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.fifteenthText)) {
            model.fifteenthText = "";
        }
        model.sixteenthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.sixteenthText)) {
            model.sixteenthText = "";
        }
        model.seventeenthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.seventeenthText)) {
            model.seventeenthText = "";
        }
        model.entries = object.optJSONArray(StringDecoder.decode("", ""));
        model.eighteenthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.eighteenthText)) {
            model.eighteenthText = "";
        }
        model.eighthNumber = object.optInt(StringDecoder.decode("", ""));
        model.nineteenthText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.nineteenthText)) {
            model.nineteenthText = "";
        }
        model.twentiethText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.twentiethText)) {
            model.twentiethText = "";
        }
        model.twentyFirstText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.twentyFirstText)) {
            model.twentyFirstText = "";
        }
        model.longValue = object.optLong(StringDecoder.decode("", ""));
        model.twentySecondText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.twentySecondText)) {
            model.twentySecondText = "";
        }
        model.twentyThirdText = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.twentyThirdText)) {
            model.twentyThirdText = "";
        }
    }
    private static JSONObject toJson(RequestModel model, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        String firstText = model.firstText;
        if (firstText != null && !firstText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.firstText);
        }
        String secondText = model.secondText;
        if (secondText != null && !secondText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.secondText);
        }
        String thirdText = model.thirdText;
        if (thirdText != null && !thirdText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.thirdText);
        }
        String fourthText = model.fourthText;
        if (fourthText != null && !fourthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.fourthText);
        }
        String fifthText = model.fifthText;
        if (fifthText != null && !fifthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.fifthText);
        }
        String sixthText = model.sixthText;
        if (sixthText != null && !sixthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.sixthText);
        }
        String seventhText = model.seventhText;
        if (seventhText != null && !seventhText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.seventhText);
        }
        String eighthText = model.eighthText;
        if (eighthText != null && !eighthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.eighthText);
        }
        int firstNumber = model.firstNumber;
        if (firstNumber != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), firstNumber);
        }
        int secondNumber = model.secondNumber;
        if (secondNumber != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), secondNumber);
        }
        String ninthText = model.ninthText;
        if (ninthText != null && !ninthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.ninthText);
        }
        String tenthText = model.tenthText;
        if (tenthText != null && !tenthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.tenthText);
        }
        int thirdNumber = model.thirdNumber;
        if (thirdNumber != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), thirdNumber);
        }
        int fourthNumber = model.fourthNumber;
        if (fourthNumber != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), fourthNumber);
        }
        int fifthNumber = model.fifthNumber;
        if (fifthNumber != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), fifthNumber);
        }
        int sixthNumber = model.sixthNumber;
        if (sixthNumber != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), sixthNumber);
        }
        String eleventhText = model.eleventhText;
        if (eleventhText != null && !eleventhText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.eleventhText);
        }
        String twelfthText = model.twelfthText;
        if (twelfthText != null && !twelfthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.twelfthText);
        }
        String thirteenthText = model.thirteenthText;
        if (thirteenthText != null && !thirteenthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.thirteenthText);
        }
        int seventhNumber = model.seventhNumber;
        if (seventhNumber != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), seventhNumber);
        }
        String fourteenthText = model.fourteenthText;
        if (fourteenthText != null && !fourteenthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.fourteenthText);
        }
        String fifteenthText = model.fifteenthText;
        if (fifteenthText != null && !fifteenthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.fifteenthText);
        }
        String sixteenthText = model.sixteenthText;
        if (sixteenthText != null && !sixteenthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.sixteenthText);
        }
        String seventeenthText = model.seventeenthText;
        if (seventeenthText != null && !seventeenthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.seventeenthText);
        }
        JsonUtils.putValue(object, StringDecoder.decode("", ""), model.entries);
        String eighteenthText = model.eighteenthText;
        if (eighteenthText != null && !eighteenthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.eighteenthText);
        }
        int eighthNumber = model.eighthNumber;
        if (eighthNumber != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), eighthNumber);
        }
        String nineteenthText = model.nineteenthText;
        if (nineteenthText != null && !nineteenthText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.nineteenthText);
        }
        String twentiethText = model.twentiethText;
        if (twentiethText != null && !twentiethText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.twentiethText);
        }
        String twentyFirstText = model.twentyFirstText;
        if (twentyFirstText != null && !twentyFirstText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.twentyFirstText);
        }
        long longValue = model.longValue;
        if (longValue != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), longValue);
        }
        String twentySecondText = model.twentySecondText;
        if (twentySecondText != null && !twentySecondText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.twentySecondText);
        }
        String twentyThirdText = model.twentyThirdText;
        if (twentyThirdText != null && !twentyThirdText.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), model.twentyThirdText);
        }
        return object;
    }
}
