// Stand-in for the ad SDK's TipsConfigItem: a string item under its own key.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class TipsConfigItem extends ConfigItem<String> {
    public TipsConfigItem() {
        super("", null);
    }

    @Override
    public void readFrom(JSONObject json) {
        if (json.has(getKey())) {
            setValue(json.optString(getKey()));
        }
    }
}
