package com.quaronia.finevideo.mvp.model.bean;

/**
 * 服务端统一返回：code 为 0 表示成功，message 为提示，data 为业务数据
 */
public interface IHttpResult<T> {

    /**
     * 0 means success; any other value is a failure.
     */
    int getCode();

    String getMessage();

    T getData();
}
