package com.beltezo.collector.task;

/**
 * description：任务回调，在任务执行线程上调用
 */
public interface TaskCallback {

    void onPreExecute(Task task);

    void onPostExecute(Task task);
}
