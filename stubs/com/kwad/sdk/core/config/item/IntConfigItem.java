// Stand-in for the ad SDK's int config item.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class IntConfigItem extends ConfigItem<Integer> {
    public IntConfigItem(String key, int defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void readFrom(JSONObject json) {
        if (json.has(getKey())) {
            setValue(json.optInt(getKey()));
        }
    }

    public int getIntValue() {
        Integer v = getValue();
        return v == null ? getDefault() : v;
    }

    public boolean isEnabled() {
        return getIntValue() > 0;
    }
}
