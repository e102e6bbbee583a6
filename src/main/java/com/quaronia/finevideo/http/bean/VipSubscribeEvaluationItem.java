/*
 * Holds one review's nickname, head image, text, image tag, time and image list, all readable only
 * through getters.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * VIP 页的用户评价
 */
public class VipSubscribeEvaluationItem implements Serializable {
    private String nickname;
    private String headImg;
    private String evaluateContent;
    private String imgTag;
    private String ctime;
    /**
     * getEvaluateImgs returns a fresh empty list when this is null, so callers need no null check,
     * but that list is not stored, so adding to it changes nothing.
     */
    private List<String> evaluateImgs = new ArrayList<>();

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getImgTag() {
        return imgTag;
    }

    /** The time of the review in milliseconds, as text. */
    public String getCtime() {
        return ctime;
    }

    public List<String> getEvaluateImgs() {
        return evaluateImgs == null ? new ArrayList<>() : evaluateImgs;
    }
}
