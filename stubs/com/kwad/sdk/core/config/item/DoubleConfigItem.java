// Stand-in for the ad SDK's double config item.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class DoubleConfigItem extends ConfigItem<Double> {
    public DoubleConfigItem(String key, double defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void readFrom(JSONObject json) {
        if (json.has(getKey())) {
            setValue(json.optDouble(getKey()));
        }
    }

    public double getDoubleValue() {
        Double v = getValue();
        return v == null ? getDefault() : v;
    }
}
