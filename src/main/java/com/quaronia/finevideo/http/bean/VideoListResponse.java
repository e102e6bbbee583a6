/*
 * Holds one page of template groups and a hasNext flag that starts false. Each Videos group
 * bundles an id, name, classifyName, a topic image URL and colour, a count, a description and the
 * VideoItem templates under it. RecommendVideoResponse reuses this Videos type for its own list,
 * so changing its fields also changes that response's shape.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 模板列表的一页：按分类分组的模板
 */
public class VideoListResponse implements Serializable {
    /**
     * Null until set, not an empty list, so check before iterating.
     */
    private List<Videos> videos;
    private boolean hasNext;

    public List<Videos> getVideos() {
        return videos;
    }

    public void setVideos(List<Videos> videos) {
        this.videos = videos;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public static class Videos implements Serializable {
        private String id;
        private String name;
        private String classifyName;
        private String topicUrl;
        private String topicColor;
        /**
         * count is text; parse it before any arithmetic.
         */
        private String count;
        private String describe;
        /**
         * getVideoTemplates hands back the stored list itself, not a copy, so edits to it change
         * this bean.
         */
        private List<com.quaronia.finevideo.mvp.model.bean.VideoItem> videoTemplates;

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

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getTopicUrl() {
            return topicUrl;
        }

        public void setTopicUrl(String topicUrl) {
            this.topicUrl = topicUrl;
        }

        public String getTopicColor() {
            return topicColor;
        }

        public void setTopicColor(String topicColor) {
            this.topicColor = topicColor;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public List<com.quaronia.finevideo.mvp.model.bean.VideoItem> getVideoTemplates() {
            return videoTemplates;
        }

        public void setVideoTemplates(List<com.quaronia.finevideo.mvp.model.bean.VideoItem> videoTemplates) {
            this.videoTemplates = videoTemplates;
        }
    }
}
