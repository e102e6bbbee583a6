/*
 * Holds one feedback picture cell. The add-button cell can use the itemType-only constructor,
 * which leaves file null. The no-argument constructor leaves itemType at 0, which is neither of
 * the two documented values.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.File;

/**
 * 反馈页的一张图片；itemType 1 为已选图片，2 为添加按钮
 */
public class ImgFileBeanResponse {
    private File file;
    private int itemType;

    public ImgFileBeanResponse() {
    }

    public ImgFileBeanResponse(int itemType) {
        this.itemType = itemType;
    }

    public ImgFileBeanResponse(File file, int itemType) {
        this.file = file;
        this.itemType = itemType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
