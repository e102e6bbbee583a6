package com.quaronia.finevideo.mvp.model.bean;

/**
 * 分页列表接口的返回，结构与 {@link HttpResult} 相同
 */
public class HttpResultList<T> extends HttpResult<T> {
}
