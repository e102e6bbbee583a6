/*
 * Holds one downloadUrl string behind a getter and setter; it is null until set and is not
 * checked.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 作品下载地址
 */
public class VideoDownResponse implements Serializable {
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
