/*
 * Holds the liking users as a list of strings, which is null rather than empty when unset.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作品的点赞用户
 */
public class LikeInfoResponse implements Serializable {
    private List<String> likeUser;

    public List<String> getLikeUser() {
        return likeUser;
    }

    public void setLikeUser(List<String> likeUser) {
        this.likeUser = likeUser;
    }
}
