// Stand-in for the ad SDK's string config item that may also carry an on/off default.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class StringBooleanConfigItem extends ConfigItem<String> {
    public StringBooleanConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    public StringBooleanConfigItem(String key, String defaultValue, boolean unused) {
        super(key, defaultValue);
    }

    @Override
    public void readFrom(JSONObject json) {
        if (json.has(getKey())) {
            setValue(json.optString(getKey()));
        }
    }
}
