/*
 * Reuses VideoListResponse.Videos for its list, so a page from here has the same group shape as a
 * template list page. hasNext reads false until set.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐模板
 */
public class RecommendVideoResponse implements Serializable {
    private List<VideoListResponse.Videos> videos;
    private boolean hasNext;

    public List<VideoListResponse.Videos> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoListResponse.Videos> videos) {
        this.videos = videos;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
