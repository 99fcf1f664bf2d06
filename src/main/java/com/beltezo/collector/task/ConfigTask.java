package com.beltezo.collector.task;

import com.beltezo.collector.core.runtime.Runtime;

/**
 * description：配置任务，在任务线程上执行一个 {@link ConfigBody}，输出被配置的运行时
 */
public final class ConfigTask<I, O extends Runtime> extends Task<ConfigTask<I, O>, Void, O> {
    private ConfigBody<I, O> body;

    public ConfigTask() {
        super("CONFIG_WORKER");
    }

    public ConfigTask<I, O> config(ConfigBody<I, O> body) {
        this.body = body;
        return this;
    }

    @Override
    public boolean isLegal() {
        return body != null && body.runtime() != null;
    }

    @Override
    protected O execute(Void input) throws Throwable {
        O runtime = body.runtime();
        body.apply(runtime, body.config());
        return runtime;
    }

    @Override
    public ConfigTask<I, O> get() {
        return this;
    }
}
