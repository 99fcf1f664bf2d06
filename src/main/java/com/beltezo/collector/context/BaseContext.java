package com.beltezo.collector.context;

import com.beltezo.collector.Config;

/**
 * description：上下文基类，上下文按树状组织，子上下文与父上下文共享同一份配置
 */
public abstract class BaseContext {
    private final String id;
    private final BaseContext parent;
    protected final Config config;

    public BaseContext(String id, BaseContext parent, Config config) {
        this.id = id;
        this.parent = parent;
        this.config = config;
    }

    public String id() {
        return id;
    }

    public BaseContext parent() {
        return parent;
    }

    /**
     * 获取关联的配置信息
     * @return Config
     */
    public Config config() {
        return config;
    }
}
