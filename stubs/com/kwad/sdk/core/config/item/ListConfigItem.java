// Stand-in for the ad SDK's string-list config item.
package com.kwad.sdk.core.config.item;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListConfigItem extends ConfigItem<List<String>> {
    public ListConfigItem(String key, List<String> defaultValue) {
        super(key, defaultValue);
    }

    public List<String> getStringList() {
        List<String> v = getValue();
        return v == null ? getDefault() : v;
    }

    @Override
    public void readFrom(JSONObject json) {
        JSONArray array = json.optJSONArray(getKey());
        if (array != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
            setValue(list);
        }
    }
}
