/*
 * Holds one media item picked from local storage: an image, a video or a camera entry. It also
 * keeps selection state, mute and start-time settings, and face data stored as JSON strings. Each
 * constructor fixes type to TYPE_IMAGE or TYPE_VIDEO and fills only the fields it takes; every
 * other field keeps its default until a setter changes it. getAspectRatio is the only derived
 * value, and it is recomputed from the resolution string on every call.
 */
package com.quaronia.finevideo.mvp.model.bean;

import android.text.TextUtils;

import com.quaronia.finevideo.utils.ArithHelper;

import java.io.Serializable;

/**
 * Serializable with no transient fields, so every field, including the face JSON strings, goes
 * through Java serialization.
 */
public class LocalFile implements Serializable {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    /**
     * No constructor assigns TYPE_CAMERA; an item gets it only through setType.
     */
    public static final int TYPE_CAMERA = 2;

    private String path;
    private String thumbPath;

    private long time;

    //大小
    private long fileSize;
    //时长
    private int duration;
    //宽高
    private String resolution;
    //是否选中
    private boolean isSelect;
    //选中的序号
    private int selectIndex;
    //文件类型
    private int type = TYPE_IMAGE;


    //默认2
    private int faceShape = 2;

    //是否静音
    private boolean isMute;

    //开始时间
    private long startTime;

    //宽高比
    private float aspectRatio;

    //性别
    private int gender;

    //人脸属性
    private String faceAttributesListJson;
    //脸部
    private String faceRectListJson;

    /**
     * 获取宽高比（长边/短边）
     */
    public float getAspectRatio() {
        // A null or empty resolution skips parsing and yields 0.
        if (!TextUtils.isEmpty(resolution)){
            // Tries the multiplication sign first, then a plain lowercase x, so "1920×1080" and
            // "1920x1080" both give two parts; any other separator, or a third part as in "1x2x3",
            // falls through to 0.
            String[] split = resolution.split("×");
            if (split.length<2){
                split = resolution.split("x");
            }
            if (split.length==2){
                if (!TextUtils.isEmpty(split[0])&&!TextUtils.isEmpty(split[1])){
                    try {
                        int width = Integer.parseInt(split[0]);
                        int height = Integer.parseInt(split[1]);
                        // Ordering by size makes the result long side over short side whatever the
                        // orientation: "1080x1920" and "1920x1080" both become
                        // ArithHelper.div(1920, 1080).
                        int max = Math.max(width, height);
                        int min = Math.min(width, height);
                        float v = ArithHelper.div(max, min);
                        return v;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return 0;
    }

    public LocalFile() {
    }

    //图片
    public LocalFile(String path, long fileSize, long time) {
        this.type = TYPE_IMAGE;
        this.fileSize = fileSize;
        this.path = path;
        this.time = time;
    }


    //图片，有缩略图
    public LocalFile(String path, String thumbPath, long fileSize, long time) {
        this.type = TYPE_IMAGE;
        this.fileSize = fileSize;
        this.path = path;
        this.thumbPath = thumbPath;
        this.time = time;
    }

    /**
     * Video without a thumbnail; it is the only constructor that records a resolution, so it is
     * the only one after which getAspectRatio can return non-zero without a setResolution call.
     */
    public LocalFile(String path, int duration, String resolution, long fileSize, long time) {
        this.type = TYPE_VIDEO;
        this.duration = duration;
        this.fileSize = fileSize;
        this.path = path;
        this.resolution = resolution;

        this.time = time;
    }

    //视频 有缩略图
    public LocalFile(String path, String thumbPath, int duration, long fileSize, long time) {
        this.type = TYPE_VIDEO;
        this.path = path;
        this.thumbPath = thumbPath;
        this.duration = duration;
        this.fileSize = fileSize;

        this.time = time;
    }


    /**
     * Video known only by path and mute flag; size, duration, time and resolution stay 0 or null.
     */
    public LocalFile(String path, boolean isMute) {
        this.type = TYPE_VIDEO;
        this.path = path;
        this.isMute = isMute;
    }

    /**
     * The int duration field widens to long here, while setDuration takes an int.
     */
    public long getDuration() {
        return duration;
    }

    public String getFaceAttributesListJson() {
        return faceAttributesListJson;
    }
    public String getFaceRectListJson() {
        return faceRectListJson;
    }

    public int getFaceShape() {
        return faceShape;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getGender() {
        return gender;
    }

    public String getPath() {
        return path;
    }

    public String getResolution() {
        return resolution;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFaceAttributesListJson(String faceAttributesListJson) {
        this.faceAttributesListJson = faceAttributesListJson;
    }
    public void setFaceRectListJson(String faceRectListJson) {
        this.faceRectListJson = faceRectListJson;
    }

    public void setFaceShape(int faceShape) {
        this.faceShape = faceShape;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
