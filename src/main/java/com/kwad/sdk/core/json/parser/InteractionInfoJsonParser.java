package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InteractionInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = jSONObject.optInt(StringDecoder.decode("", ""));
        adInteractionInfo.interactivityDefaultStyle = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adInteractionInfo.isMediaDisable = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adInteractionInfo.switchDefaultTime = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        AdMatrixInfo.ShakeInfo shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo = shakeInfo;
        shakeInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        AdMatrixInfo.RotateInfo rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo = rotateInfo;
        rotateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        AdMatrixInfo.SplashSlideInfo splashSlideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo = splashSlideInfo;
        splashSlideInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo = splashActionBarInfo;
        splashActionBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        adInteractionInfo.tkDefaultTimeout = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    }

    private static JSONObject toJsonObject(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInteractionInfo.interactiveStyle);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInteractionInfo.switchDefaultTime);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), adInteractionInfo.shakeInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), adInteractionInfo.rotateInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), adInteractionInfo.slideInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode("", ""), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInteractionInfo.tkDefaultTimeout);
        return jSONObject;
    }
}
