// Stand-in for the ad SDK's config item whose value is a JSON model read by its parser.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class InstallActivateReminderConfigItem extends ConfigItem<InstallActivateReminderConfigItem.InstallActivateReminderConfig> {
    public InstallActivateReminderConfigItem() {
        super("", null);
    }

    @Override
    public void readFrom(JSONObject json) {
        JSONObject obj = json.optJSONObject(getKey());
        if (obj != null) {
            InstallActivateReminderConfigItem.InstallActivateReminderConfig value = new InstallActivateReminderConfigItem.InstallActivateReminderConfig();
            value.parseJson(obj);
            setValue(value);
        }
    }

    public static class InstallActivateReminderConfig extends com.kwad.sdk.core.response.a.a {
        public int noticeTotalCount;
        public int perAppNoticeCount;
        public int noticeAppearTime;
        public int noticeContinueTime;
    }
}
