/*
 * Holds the categories as a list of DiySortItem, null until set. Serializing it requires the items
 * to be Serializable.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 表情分类
 */
public class DiySortResponse implements Serializable {
    private List<com.quaronia.finevideo.mvp.model.bean.DiySortItem> list;

    public List<com.quaronia.finevideo.mvp.model.bean.DiySortItem> getList() {
        return list;
    }

    public void setList(List<com.quaronia.finevideo.mvp.model.bean.DiySortItem> list) {
        this.list = list;
    }
}
