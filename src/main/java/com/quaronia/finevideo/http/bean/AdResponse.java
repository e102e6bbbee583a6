/*
 * Holds one list of AdInfo entries, null until set. Serializing it needs every element to be
 * Serializable as well.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 运营位配置
 */
public class AdResponse implements Serializable {
    private List<com.quaronia.finevideo.mvp.model.bean.AdInfo> emojiClassifyHover;

    public List<com.quaronia.finevideo.mvp.model.bean.AdInfo> getEmojiClassifyHover() {
        return emojiClassifyHover;
    }

    public void setEmojiClassifyHover(List<com.quaronia.finevideo.mvp.model.bean.AdInfo> emojiClassifyHover) {
        this.emojiClassifyHover = emojiClassifyHover;
    }
}
