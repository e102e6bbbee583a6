// Stand-in for the ad SDK's config item whose value is a JSON model read by its parser.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class UrlConfigItem extends ConfigItem<UrlConfigItem.Data> {
    public UrlConfigItem(String key) {
        super(key, null);
    }

    @Override
    public void readFrom(JSONObject json) {
        JSONObject obj = json.optJSONObject(getKey());
        if (obj != null) {
            UrlConfigItem.Data value = new UrlConfigItem.Data();
            value.parseJson(obj);
            setValue(value);
        }
    }

    public static class Data extends com.kwad.sdk.core.response.a.a {
        public int firstValue;
        public int secondValue;
    }
}
