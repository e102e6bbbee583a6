/*
 * Holds configuration values with plain getters and setters: a share path, a date kept as a
 * String, a VIP alert switch and a list of IgnoreBean entries. Nothing here checks or parses them.
 * Unset references stay null and vipAlert stays false.
 */
package com.quaronia.finevideo.mvp.model;

import java.util.List;

/**
 * 配置值（json）里的分享路径、积分规则与 VIP 弹窗开关
 */
public class NewConfig {
    private String sharePath;
    private String date;
    private boolean vipAlert;
    /**
     * Null until setIgnore runs, so readers must handle a missing list as well as an empty one.
     */
    private List<IgnoreBean> ignore;

    public String getSharePath() {
        return sharePath;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isVipAlert() {
        return vipAlert;
    }

    public void setVipAlert(boolean vipAlert) {
        this.vipAlert = vipAlert;
    }

    public List<IgnoreBean> getIgnore() {
        return ignore;
    }

    public void setIgnore(List<IgnoreBean> ignore) {
        this.ignore = ignore;
    }

    /**
     * Pairs an int versionCode with a channel string. versionCode reads 0 until set.
     */
    public static class IgnoreBean {
        private int versionCode;
        private String channel;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
