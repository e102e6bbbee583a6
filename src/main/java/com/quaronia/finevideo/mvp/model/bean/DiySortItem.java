/*
 * Holds one category's id and name as strings, with plain getters and setters. It is Serializable,
 * so it can go into an Intent or Bundle extra.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;

/**
 * 表情分类项
 */
public class DiySortItem implements Serializable {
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
