/*
 * Carries a finished work's template id and name, its work id, output path, popup type and video
 * type, with plain accessors. Being Serializable, an instance can travel in an Intent or Bundle
 * extra as one object.
 */
package com.quaronia.finevideo.mvp.model;

import java.io.Serializable;

/**
 * 制作完成页的作品信息
 */
public class VideoDetailModel implements Serializable {
    private String templateId;
    private String templateName;
    private String userWorkId;
    private String outputPath;
    /**
     * popupType is a String while videoType is an int. Neither is checked, and videoType reads 0
     * until set.
     */
    private String popupType;
    private int videoType;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getUserWorkId() {
        return userWorkId;
    }

    public void setUserWorkId(String userWorkId) {
        this.userWorkId = userWorkId;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
