/*
 * Implements IHttpResult as a mutable holder whose data type the caller chooses through T. A new
 * instance has code 0, which the interface counts as success, while message and data are null.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;

/**
 * 服务端统一返回结构 {"code":0,"message":"","data":{...}}
 */
public class HttpResult<T> implements IHttpResult<T>, Serializable {

    private int code;
    private String message;
    private T data;

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
