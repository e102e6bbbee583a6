/*
 * Reports an operation's outcome. The no-argument constructor gives success false and message
 * null. The one-argument form sets only success, and the two-argument form sets both.
 */
package com.quaronia.finevideo.mvp.model.bean;

/**
 * 一次操作的结果与失败信息
 */
public class CommonResult {
    private boolean success;
    private String message;

    public CommonResult() {
    }

    public CommonResult(boolean success) {
        this.success = success;
    }

    public CommonResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
