package com.beltezo.collector.strategy;

import com.beltezo.collector.task.Task;

/**
 * description：任务执行策略：任务在哪个线程上、何时执行
 */
public interface TaskWorkerStrategy {

    /**
     * 安排任务执行
     * @return 是否已安排
     */
    boolean execute(Task task, long delay);

    /**
     * 取消尚未执行的任务
     * @return 是否已取消
     */
    boolean cancel(Task task);
}
