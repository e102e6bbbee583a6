/*
 * Carries a single int, lastLoginType, behind a plain getter and setter; being Serializable, it
 * can travel whole.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 退出登录的返回
 */
public class LogoutRespone implements Serializable {
    private int lastLoginType;

    public int getLastLoginType() {
        return lastLoginType;
    }

    public void setLastLoginType(int lastLoginType) {
        this.lastLoginType = lastLoginType;
    }
}
