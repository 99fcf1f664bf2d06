package com.beltezo.collector.action.protocol;

/**
 * description：切面事件回调的公共类型，{@link com.beltezo.collector.action.subscriber.ActionSubscriber}
 * 按它的子接口把回调分给对应的订阅者
 */
public interface ActionCallback {
}
