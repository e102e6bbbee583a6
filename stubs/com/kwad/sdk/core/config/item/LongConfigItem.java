// Stand-in for the ad SDK's long config item.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class LongConfigItem extends ConfigItem<Long> {
    public LongConfigItem(String key, long defaultValue) {
        super(key, defaultValue);
    }

    public LongConfigItem(String key) {
        this(key, 0L);
    }

    @Override
    public void readFrom(JSONObject json) {
        if (json.has(getKey())) {
            setValue(json.optLong(getKey()));
        }
    }

    public long getLongValue() {
        Long v = getValue();
        return v == null ? getDefault() : v;
    }
}
