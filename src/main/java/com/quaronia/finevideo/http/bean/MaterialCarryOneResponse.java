/*
 * Holds an id and a name as strings, each behind its own getter and setter, and is Serializable so
 * it can be passed whole.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 素材携带配置
 */
public class MaterialCarryOneResponse implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
