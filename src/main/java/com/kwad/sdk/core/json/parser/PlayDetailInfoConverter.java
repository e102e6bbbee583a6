package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PlayDetailInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        AdStyleInfo.PlayDetailInfo playDetailInfo = (AdStyleInfo.PlayDetailInfo) jsonModel;
        if (json == null) {
            return;
        }
        playDetailInfo.type = json.optInt(StringDecoder.decode("", ""));
        playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        AdStyleInfo.PlayDetailInfo playDetailInfo = (AdStyleInfo.PlayDetailInfo) jsonModel;
        JSONObject result = json;
        if (result == null) {
            result = new JSONObject();
        }
        int type = playDetailInfo.type;
        if (type != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), type);
        }
        JsonUtils.putModel(result, StringDecoder.decode("", ""), playDetailInfo.detailWebCardInfo);
        JsonUtils.putModel(result, StringDecoder.decode("", ""), playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putModel(result, StringDecoder.decode("", ""), playDetailInfo.actionBarInfo);
        JsonUtils.putModel(result, StringDecoder.decode("", ""), playDetailInfo.patchAdInfo);
        JsonUtils.putModel(result, StringDecoder.decode("", ""), playDetailInfo.detailCommonInfo);
        JsonUtils.putModel(result, StringDecoder.decode("", ""), playDetailInfo.drawAdInfo);
        return result;
    }
}
