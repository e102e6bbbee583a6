/*
 * Holds one page of favourites plus hasNext, which tells whether another page follows. Each
 * favourite is a CollectBean with id, name, cover URL and lock type. Until set, hasNext reads
 * false and list reads null.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏列表
 */
public class CollectListResponse implements Serializable {
    private List<CollectBean> list;
    private boolean hasNext;

    public List<CollectBean> getList() {
        return list;
    }

    public void setList(List<CollectBean> list) {
        this.list = list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public static class CollectBean implements Serializable {
        private String id;
        private String name;
        private String coverUrl;
        /**
         * Kept as a raw int with no range check here.
         */
        private int templateLockType;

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

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getTemplateLockType() {
            return templateLockType;
        }

        public void setTemplateLockType(int templateLockType) {
            this.templateLockType = templateLockType;
        }
    }
}
