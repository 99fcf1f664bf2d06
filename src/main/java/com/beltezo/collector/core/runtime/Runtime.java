package com.beltezo.collector.core.runtime;

/**
 * description：运行时对象的基类，每个运行时有自己的 id
 */
public abstract class Runtime {
    private volatile String id;

    protected Runtime(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    protected void setId(String id) {
        this.id = id;
    }
}
