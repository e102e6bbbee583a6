/*
 * Holds one template's fields and fills them from a VideoItem in a single call.
 * exchangeByVideoItem overwrites every field, including itemType. itemType has no accessor and is
 * read only by isAdItemType. Serializable, so a list of these can be put into an Intent or Bundle
 * extra.
 */
package com.quaronia.finevideo.mvp.model;

import java.io.Serializable;

/**
 * 详情页翻页用的模板信息
 */
public class VideoTemplateItem implements Serializable {
    private String templateId;
    private String templateName;
    private int templateType;
    private String coverUrl;
    private String videoUrl;
    private int templateLockType;
    private int videoType;
    /**
     * Set only by exchangeByVideoItem. A freshly built instance has 0, which isAdItemType treats
     * as a template.
     */
    private int itemType;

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

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getTemplateLockType() {
        return templateLockType;
    }

    public void setTemplateLockType(int templateLockType) {
        this.templateLockType = templateLockType;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    /**
     * 取列表中一个模板的信息
     */
    public void exchangeByVideoItem(com.quaronia.finevideo.mvp.model.bean.VideoItem item) {
        // The source's id and name land in templateId and templateName. A null item throws at this
        // first call, before any field changes.
        templateId = item.getId();
        templateName = item.getName();
        templateType = item.getTemplateType();
        coverUrl = item.getCoverUrl();
        videoUrl = item.getVideoUrl();
        templateLockType = item.getTemplateLockType();
        videoType = item.getVideoType();
        itemType = item.getItemType();
    }

    /** 广告位（itemType 2 与 7）不是模板 */
    public boolean isAdItemType() {
        // For example, 7 gives true, while 1 or the default 0 gives false.
        return itemType == 2 || itemType == 7;
    }
}
