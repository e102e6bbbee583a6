/*
 * Carries an update check result: a flag for whether to update, and a nested Config describing the
 * offered build. Config stays null until set, so callers reading version details must check it
 * first.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;

/**
 * 版本检查
 */
public class CheckVersionResponse implements Serializable {
    private boolean updateFlag;
    private Config config;

    public boolean isUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Describes the offered build: version name and code, download URL, size text, change notes, a
     * force-update value and the package's MD5 digest as text.
     */
    public static class Config implements Serializable {
        private String versionName;
        private int versionCode;
        private String downUrl;
        /**
         * size is kept as a String and is not parsed into bytes here.
         */
        private String size;
        private String content;
        /**
         * forceUpdate is an int rather than a boolean, and this class assigns no meaning to its
         * values.
         */
        private int forceUpdate;
        private String apkMd5;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getApkMd5() {
            return apkMd5;
        }

        public void setApkMd5(String apkMd5) {
            this.apkMd5 = apkMd5;
        }
    }
}
