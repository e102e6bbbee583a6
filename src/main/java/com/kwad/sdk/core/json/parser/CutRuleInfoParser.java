package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CutRuleInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseCutRuleInfo((AdInfo.CutRuleInfo)model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toCutRuleJson((AdInfo.CutRuleInfo)model, jsonobject);
    }

    private static void parseCutRuleInfo(AdInfo.CutRuleInfo cutruleinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        } else {
            cutruleinfo.picHeight = jsonobject.optInt(StringDecoder.decode("", ""));
            cutruleinfo.viewTopMargin = jsonobject.optInt(StringDecoder.decode("", ""));
            cutruleinfo.safeAreaHeight = jsonobject.optInt(StringDecoder.decode("", ""));
            return;
        }
    }

    private static JSONObject toCutRuleJson(AdInfo.CutRuleInfo cutruleinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (cutruleinfo.picHeight != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), cutruleinfo.picHeight);
        }
        if (cutruleinfo.viewTopMargin != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), cutruleinfo.viewTopMargin);
        }
        if (cutruleinfo.safeAreaHeight != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), cutruleinfo.safeAreaHeight);
        }
        return jsonobject;
    }
}
