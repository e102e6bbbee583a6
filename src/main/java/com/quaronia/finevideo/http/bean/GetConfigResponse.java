/*
 * A plain key/value holder whose value is kept as one string, so any structure inside it is left
 * to callers. Both fields are null until set.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 按 key 取的配置值
 */
public class GetConfigResponse implements Serializable {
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
