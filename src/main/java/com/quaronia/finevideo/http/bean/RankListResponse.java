/*
 * Wraps a list of RankListBean entries, each with an id, name, cover URL, template type, int rank
 * and use count. The wrapper adds nothing but the list and never sorts it, so entries keep the
 * order in which they were set.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜
 */
public class RankListResponse implements Serializable {
    /**
     * Null until set, not an empty list; check before iterating.
     */
    private List<RankListBean> list;

    public List<RankListBean> getList() {
        return list;
    }

    public void setList(List<RankListBean> list) {
        this.list = list;
    }

    public static class RankListBean implements Serializable {
        private String id;
        private String name;
        private String coverUrl;
        /**
         * templateType is a String here, while VideoDetailResponse keeps its templateType as an
         * int.
         */
        private String templateType;
        private int rank;
        /**
         * useNum is text, so parse it before any arithmetic; rank, by contrast, is an int that
         * reads 0 when never set.
         */
        private String useNum;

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

        public String getTemplateType() {
            return templateType;
        }

        public void setTemplateType(String templateType) {
            this.templateType = templateType;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getUseNum() {
            return useNum;
        }

        public void setUseNum(String useNum) {
            this.useNum = useNum;
        }
    }
}
