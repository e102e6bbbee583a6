package com.quaronia.finevideo.mvp.model.bean;

/**
 * 关闭页面的事件
 */
public class EventBusClose {
}
