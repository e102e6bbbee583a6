// Stand-in for the ad SDK's CustomConfigItem: a string item under its own key.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class CustomConfigItem extends ConfigItem<String> {
    public CustomConfigItem() {
        super("", null);
    }

    @Override
    public void readFrom(JSONObject json) {
        if (json.has(getKey())) {
            setValue(json.optString(getKey()));
        }
    }
}
