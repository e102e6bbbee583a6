/*
 * Has the same key/value shape as GetConfigResponse but is a separate type. Both fields are null
 * until set.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 新配置接口的配置值（json 文本）
 */
public class ConfigResponse implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
