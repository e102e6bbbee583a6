// Stand-in for the ad SDK's boolean config item.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class BooleanConfigItem extends ConfigItem<Boolean> {
    public BooleanConfigItem(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void readFrom(JSONObject json) {
        if (json.has(getKey())) {
            setValue(json.optBoolean(getKey()));
        }
    }

    public boolean getBooleanValue() {
        Boolean v = getValue();
        return v == null ? getDefault() : v;
    }
}
