/*
 * Serializable holder for a list of LampsBean records, each with a user name, a head image URL, a
 * minutes value and a package name, all Strings. getLamps returns the stored list itself, not a
 * copy, so callers share it and can change it; it is null until set.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 最近开通 VIP 的记录
 */
public class RecentVipRecordResponse implements Serializable {
    private List<LampsBean> lamps;

    public List<LampsBean> getLamps() {
        return lamps;
    }

    public void setLamps(List<LampsBean> lamps) {
        this.lamps = lamps;
    }

    public static class LampsBean implements Serializable {
        private String userName;
        private String userHeadUrl;
        /**
         * Kept as a String, so any number in it has to be parsed by whoever reads it.
         */
        private String timeMinutes;
        private String vipPackage;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public String getTimeMinutes() {
            return timeMinutes;
        }

        public void setTimeMinutes(String timeMinutes) {
            this.timeMinutes = timeMinutes;
        }

        public String getVipPackage() {
            return vipPackage;
        }

        public void setVipPackage(String vipPackage) {
            this.vipPackage = vipPackage;
        }
    }
}
