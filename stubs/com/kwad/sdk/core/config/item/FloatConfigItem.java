// Stand-in for the ad SDK's float config item.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class FloatConfigItem extends ConfigItem<Float> {
    public FloatConfigItem(String key, float defaultValue) {
        super(key, defaultValue);
    }

    public float getFloatValue() {
        Float v = getValue();
        return v == null ? getDefault() : v;
    }

    @Override
    public void readFrom(JSONObject json) {
        if (json.has(getKey())) {
            setValue((float) json.optDouble(getKey()));
        }
    }
}
