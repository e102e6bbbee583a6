// Stand-in for the ad SDK's JSON-object config item.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class FlagConfigItem extends ConfigItem<JSONObject> {
    public FlagConfigItem() {
        super("", null);
    }

    @Override
    public void readFrom(JSONObject json) {
        JSONObject obj = json.optJSONObject(getKey());
        if (obj != null) {
            setValue(obj);
        }
    }
}
