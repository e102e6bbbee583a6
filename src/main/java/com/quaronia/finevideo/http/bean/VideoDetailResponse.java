/*
 * Describes one template in a flat set of fields: four identifiers, int type and lock codes, URLs
 * for cover, GIF cover, video, material and three JSON resources, its category, a collect flag,
 * and the uploader's avatar and nickname. Every field has a getter, and all but userAvatarUrl and
 * userNickname have setters. The int codes start at 0 and the boolean at false, so an unfilled
 * bean cannot be told apart from one whose codes really are 0.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 模板详情
 */
public class VideoDetailResponse implements Serializable {
    /**
     * id, videoId, videoTemplateId and templateId are kept side by side; the code never derives
     * one from another, so read the field that matches the need.
     */
    private String id;
    private String name;
    private String videoId;
    private String videoTemplateId;
    private String templateId;
    /**
     * videoType, templateType, lockType and templateLockType are raw ints; no constants or ranges
     * are checked here, and an unset one reads 0.
     */
    private int videoType;
    private int templateType;
    private int lockType;
    private int templateLockType;
    private String coverUrl;
    private String coverGifUrl;
    private String videoUrl;
    private String materialUrl;
    /**
     * extraJsonUrl, uiJsonUrl and configJsonUrl are plain strings; nothing here fetches or parses
     * the JSON they point to.
     */
    private String extraJsonUrl;
    private String uiJsonUrl;
    private String configJsonUrl;
    private String classifyId;
    private String classifyName;
    /**
     * setCollect changes the stored flag in place.
     */
    private boolean collect;
    private String userAvatarUrl;
    private String userNickname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public int getTemplateLockType() {
        return templateLockType;
    }

    public void setTemplateLockType(int templateLockType) {
        this.templateLockType = templateLockType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverGifUrl() {
        return coverGifUrl;
    }

    public void setCoverGifUrl(String coverGifUrl) {
        this.coverGifUrl = coverGifUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getExtraJsonUrl() {
        return extraJsonUrl;
    }

    public void setExtraJsonUrl(String extraJsonUrl) {
        this.extraJsonUrl = extraJsonUrl;
    }

    public String getUiJsonUrl() {
        return uiJsonUrl;
    }

    public void setUiJsonUrl(String uiJsonUrl) {
        this.uiJsonUrl = uiJsonUrl;
    }

    public String getConfigJsonUrl() {
        return configJsonUrl;
    }

    public void setConfigJsonUrl(String configJsonUrl) {
        this.configJsonUrl = configJsonUrl;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /**
     * The uploader fields have no setters, so from Java code they can only be read, and they stay
     * null unless the fields are written directly.
     */
    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserNickname() {
        return userNickname;
    }
}
