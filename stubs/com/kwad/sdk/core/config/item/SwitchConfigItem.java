// Stand-in for the ad SDK's config item whose value is a JSON model read by its parser.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class SwitchConfigItem extends ConfigItem<SwitchConfigItem.Data> {
    public SwitchConfigItem() {
        super("", null);
    }

    @Override
    public void readFrom(JSONObject json) {
        JSONObject obj = json.optJSONObject(getKey());
        if (obj != null) {
            SwitchConfigItem.Data value = new SwitchConfigItem.Data();
            value.parseJson(obj);
            setValue(value);
        }
    }

    public String getImei() {
        Data data = getValue();
        return data == null ? null : data.firstValue;
    }

    public String getOaid() {
        Data data = getValue();
        return data == null ? null : data.secondValue;
    }

    public static class Data extends com.kwad.sdk.core.response.a.a {
        public String firstValue;
        public String secondValue;
    }
}
