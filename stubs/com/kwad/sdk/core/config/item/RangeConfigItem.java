// Stand-in for the ad SDK's config item whose value is a JSON model read by its parser.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.network.idc.model.IdcConfig;

import org.json.JSONObject;

public class RangeConfigItem extends ConfigItem<IdcConfig> {
    public RangeConfigItem() {
        super("", null);
    }

    @Override
    public void readFrom(JSONObject json) {
        JSONObject obj = json.optJSONObject(getKey());
        if (obj != null) {
            IdcConfig value = new IdcConfig();
            value.parseJson(obj);
            setValue(value);
        }
    }
}
