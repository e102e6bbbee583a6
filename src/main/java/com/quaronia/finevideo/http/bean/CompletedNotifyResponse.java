/*
 * Holds a work id and a popup type, kept as a string rather than a number. Both fields are null
 * until set.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 制作完成通知的返回
 */
public class CompletedNotifyResponse implements Serializable {
    private String userWorkId;
    private String popupType;

    public String getUserWorkId() {
        return userWorkId;
    }

    public void setUserWorkId(String userWorkId) {
        this.userWorkId = userWorkId;
    }

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }
}
