/*
 * Wraps a list of FontInfoListBean entries, each holding an id, a name, a fontUrl and a coverUrl
 * as plain strings behind getters and setters. Nothing here downloads or checks the URLs.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 字体列表
 */
public class TextFontResponse implements Serializable {
    /**
     * Null, not empty, when never set.
     */
    private List<FontInfoListBean> fontInfoList;

    public List<FontInfoListBean> getFontInfoList() {
        return fontInfoList;
    }

    public void setFontInfoList(List<FontInfoListBean> fontInfoList) {
        this.fontInfoList = fontInfoList;
    }

    /**
     * Static nested and Serializable, so each entry needs no outer instance.
     */
    public static class FontInfoListBean implements Serializable {
        private String id;
        private String name;
        private String fontUrl;
        private String coverUrl;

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

        public String getFontUrl() {
            return fontUrl;
        }

        public void setFontUrl(String fontUrl) {
            this.fontUrl = fontUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
