// Stand-in for the ad SDK's String config item.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class NamedStringConfigItem extends ConfigItem<String> {
    public NamedStringConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void readFrom(JSONObject json) {
        if (json.has(getKey())) {
            setValue(json.optString(getKey()));
        }
    }
}
