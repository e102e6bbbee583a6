/*
 * Pairs a push channel code with its registration id. No code here checks the type. The
 * no-argument constructor leaves type at 0, which is outside the listed channels, and id at null.
 */
package com.quaronia.finevideo.mvp.model;

/**
 * 推送通道（1 个推，2 小米，3 华为，4 魅族）与其注册 id
 */
public class PushId {
    private int type;
    private String id;

    public PushId() {
    }

    public PushId(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
