/*
 * Holds a page of works grouped by date: videoCount and visitCount totals, the current page
 * number, a hasNext flag and a list of VideoListBean groups. Each group pairs a date string with
 * its VideosBean entries. Each entry carries ids, a name, a cover, a progressState code, a list of
 * users who liked it and a showAllUser flag. Both nested levels are static and Serializable, so a
 * whole page serializes at once.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的作品（按日期分组）
 */
public class VideosByDataResponse implements Serializable {
    private int videoCount;
    private int visitCount;
    /**
     * currPage and hasNext are separate fields; nothing here checks that they agree.
     */
    private int currPage;
    private boolean hasNext;
    /**
     * Null until set, not an empty list.
     */
    private List<VideoListBean> videoList;

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    public static class VideoListBean implements Serializable {
        /**
         * A plain string that is never parsed here, so grouping and ordering by date come from
         * whatever filled the list.
         */
        private String date;
        private List<VideosBean> videos;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        public static class VideosBean implements Serializable {
            private String id;
            private String videoId;
            private String videoTemplateId;
            private String name;
            private String coverUrl;
            /**
             * A raw int code that reads 0 when unset; no states are defined here.
             */
            private int progressState;
            /**
             * Null until set; getAllLikeUser returns this same list, not a copy.
             */
            private List<String> allLikeUser;
            /**
             * Starts false and is not derived from the size of allLikeUser.
             */
            private boolean showAllUser;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getVideoTemplateId() {
                return videoTemplateId;
            }

            public void setVideoTemplateId(String videoTemplateId) {
                this.videoTemplateId = videoTemplateId;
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

            public int getProgressState() {
                return progressState;
            }

            public void setProgressState(int progressState) {
                this.progressState = progressState;
            }

            public List<String> getAllLikeUser() {
                return allLikeUser;
            }

            public void setAllLikeUser(List<String> allLikeUser) {
                this.allLikeUser = allLikeUser;
            }

            public boolean isShowAllUser() {
                return showAllUser;
            }

            public void setShowAllUser(boolean showAllUser) {
                this.showAllUser = showAllUser;
            }
        }
    }
}
