package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * VIP 页的用户评价
 */
public class VipSubscribeEvaluationItem implements Serializable {
    private String userName;
    private String headUrl;
    private String content;
    private int star;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
