package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InstallActivateReminderConfigParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonmodel, jsonobject);
    }

    private static void parseJson(
            com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem.InstallActivateReminderConfig installactivatereminderconfig,
            JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        installactivatereminderconfig.noticeTotalCount = jsonobject
                .optInt(StringDecoder.decode("", ""),
                        new Integer(StringDecoder.decode("", "")).intValue());
        installactivatereminderconfig.perAppNoticeCount = jsonobject
                .optInt(StringDecoder.decode("", ""),
                        new Integer(StringDecoder.decode("", "")).intValue());
        installactivatereminderconfig.noticeAppearTime = jsonobject
                .optInt(StringDecoder.decode("", ""),
                        new Integer(StringDecoder.decode("", "")).intValue());
        installactivatereminderconfig.noticeContinueTime = jsonobject
                .optInt(StringDecoder.decode("", ""),
                        new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject toJson(
            com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem.InstallActivateReminderConfig installactivatereminderconfig,
            JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        JsonUtils.putValue(jsonobject,
                StringDecoder.decode("", ""),
                installactivatereminderconfig.noticeTotalCount);
        JsonUtils.putValue(jsonobject,
                StringDecoder.decode("", ""),
                installactivatereminderconfig.perAppNoticeCount);
        JsonUtils.putValue(jsonobject,
                StringDecoder.decode("", ""),
                installactivatereminderconfig.noticeAppearTime);
        JsonUtils.putValue(jsonobject,
                StringDecoder.decode("", ""),
                installactivatereminderconfig.noticeContinueTime);
        return jsonobject;
    }
}
