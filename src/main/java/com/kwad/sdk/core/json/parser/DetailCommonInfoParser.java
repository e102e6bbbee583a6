package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DetailCommonInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo)model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toDetailCommonJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo)model, jsonobject);
    }

    private static void parseDetailCommonInfo(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailcommoninfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        } else {
            detailcommoninfo.middleEndcardShowTime = jsonobject.optInt(StringDecoder.decode("", ""));
            detailcommoninfo.rewardFullClickSwitch = jsonobject.optInt(StringDecoder.decode("", ""));
            detailcommoninfo.rewardInteractionType = jsonobject.optInt(StringDecoder.decode("", ""));
            return;
        }
    }

    private static JSONObject toDetailCommonJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailcommoninfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (detailcommoninfo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), detailcommoninfo.middleEndcardShowTime);
        }
        if (detailcommoninfo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), detailcommoninfo.rewardFullClickSwitch);
        }
        if (detailcommoninfo.rewardInteractionType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), detailcommoninfo.rewardInteractionType);
        }
        return jsonobject;
    }
}
