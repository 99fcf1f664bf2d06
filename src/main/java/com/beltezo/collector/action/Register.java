package com.beltezo.collector.action;

/**
 * 注册者：把自己挂到（或摘离）事件来源上
 */
public interface Register {

    /**
     * 开始监听
     */
    void register();

    /**
     * 停止监听
     */
    void unregister();
}
