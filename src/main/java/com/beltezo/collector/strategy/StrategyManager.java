package com.beltezo.collector.strategy;

import com.beltezo.collector.strategy.impl.EventWriteStrategyImpl;
import com.beltezo.collector.strategy.impl.TaskWorkerStrategyImpl;
import com.beltezo.collector.strategy.impl.UploadStrategyImpl;

/**
 * description：策略管理者，持有任务执行、日志写入、日志上传三种策略
 */
public final class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();

    private final TaskWorkerStrategy taskStrategy = new TaskWorkerStrategyImpl();
    private final EventWriteStrategy writeStrategy = new EventWriteStrategyImpl();
    private final UploadStrategy uploadStrategy = new UploadStrategyImpl();

    private StrategyManager() {
    }

    public static StrategyManager getInstance() {
        return INSTANCE;
    }

    public TaskWorkerStrategy getTaskStrategy() {
        return taskStrategy;
    }

    public EventWriteStrategy getWriteStrategy() {
        return writeStrategy;
    }

    public UploadStrategy getUploadStrategy() {
        return uploadStrategy;
    }
}
