package com.beltezo.collector.task;

import com.beltezo.collector.core.runtime.Runtime;

/**
 * description：配置任务的内容：把一份配置应用到一个运行时上
 *
 * @param <I> 配置类型
 * @param <O> 运行时类型
 */
public interface ConfigBody<I, O extends Runtime> {

    /**
     * 要配置的运行时
     */
    O runtime();

    /**
     * 配置
     */
    I config();

    /**
     * 把配置应用到运行时上，在任务线程上执行
     */
    void apply(O runtime, I config) throws Throwable;
}
