/*
 * Wraps a list of VideoListBean rows, in which videos and ad entries share one shape. Each row
 * implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapters call
 * getItemType to pick a row's layout. That makes itemType decide how each row is drawn. Both
 * classes are Serializable and only store values.
 */
package com.quaronia.finevideo.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 插入广告的视频列表
 */
public class AdVideoListResponse implements Serializable {
    /**
     * Null until setVideoList runs, so an absent list and an empty list must both be handled.
     */
    private List<VideoListBean> videoList;

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    public static class VideoListBean implements Serializable, MultiItemEntity {
        private String id;
        private String title;
        private String adName;
        /**
         * Stored as a raw int and reads 0 until set. Nothing here maps it to a label.
         */
        private int adLabel;
        private String picUrl;
        private List<String> picUrlList;
        private int redirectType;
        private String redirectUrl;
        private String videoImage;
        /**
         * The duration is kept as text, and nothing here parses it into a number.
         */
        private String videoDuration;
        private int itemType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public int getAdLabel() {
            return adLabel;
        }

        public void setAdLabel(int adLabel) {
            this.adLabel = adLabel;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<String> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        /**
         * Implements MultiItemEntity. Rows that never had setItemType called all report 0 and so
         * share one view type in the adapter.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
