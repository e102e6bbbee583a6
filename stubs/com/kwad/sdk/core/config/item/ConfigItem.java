// Stand-in for the ad SDK's config item: a key, a default and the value the config loader last read for it.
// Every item registers itself so that the loader can fill them all.
package com.kwad.sdk.core.config.item;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public abstract class ConfigItem<T> {
    private static final List<ConfigItem<?>> ALL = new CopyOnWriteArrayList<>();
    private final String key;
    private final T defaultValue;
    private volatile T value;

    protected ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        ALL.add(this);
    }

    public static List<ConfigItem<?>> all() {
        return ALL;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getDefault() {
        return defaultValue;
    }

    /** Reads this item's value from a config JSON that holds its key. */
    public abstract void readFrom(JSONObject json);
}
