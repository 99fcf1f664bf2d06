package com.beltezo.collector.context;

import com.beltezo.collector.task.Task;

/**
 * description：全局任务回调，任务上下文中每个任务的开始、成功、异常、取消都会通知到
 */
public interface GlobalTaskCallback {

    void onTaskStart(Task task);

    void onTaskSuccess(Task task);

    void onTaskException(Task task);

    void onTaskCancel(Task task);
}
