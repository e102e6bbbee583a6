/*
 * Holds a push message's title, content, label and an int pushSource, plus a nested
 * ResponseParamsBean that pairs a type string with a value string. Every field is a plain property
 * with a getter and setter, and nothing is checked or defaulted. The nested class is static and
 * Serializable, so the whole message serializes as one object.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 推送消息内容
 */
public class PushMessageInfo implements Serializable {
    private String title;
    private String content;
    private String label;
    /**
     * An int code that reads 0 when never set; no values are defined here.
     */
    private int pushSource;
    /**
     * Null unless set, so read type or value only after checking it.
     */
    private ResponseParamsBean responseParams;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPushSource() {
        return pushSource;
    }

    public void setPushSource(int pushSource) {
        this.pushSource = pushSource;
    }

    public ResponseParamsBean getResponseParams() {
        return responseParams;
    }

    public void setResponseParams(ResponseParamsBean responseParams) {
        this.responseParams = responseParams;
    }

    public static class ResponseParamsBean implements Serializable {
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
