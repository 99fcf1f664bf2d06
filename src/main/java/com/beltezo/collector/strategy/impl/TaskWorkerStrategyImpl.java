package com.beltezo.collector.strategy.impl;

import android.os.Handler;
import android.os.HandlerThread;

import com.beltezo.collector.context.TaskContext;
import com.beltezo.collector.strategy.TaskWorkerStrategy;
import com.beltezo.collector.task.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * One background thread per worker name; the tasks of a worker run there one after another.
 */
public class TaskWorkerStrategyImpl implements TaskWorkerStrategy {
    private final Map<String, Handler> workers = new HashMap<>();

    private Handler worker(String name) {
        synchronized (workers) {
            Handler handler = workers.get(name);
            // a worker whose thread has ended is replaced
            if (handler == null || !handler.getLooper().getThread().isAlive()) {
                HandlerThread thread = new HandlerThread("AutoLog-" + name);
                thread.start();
                handler = new Handler(thread.getLooper());
                workers.put(name, handler);
            }
            return handler;
        }
    }

    @Override
    public boolean execute(Task task, long delay) {
        if (task == null) {
            return false;
        }
        // Tracked before it is posted, so a unique task of the same class is refused from now on.
        TaskContext context = task.getContext();
        if (context != null) {
            context.track(task);
        }
        task.start(worker(task.getWorker()), delay);
        return true;
    }

    @Override
    public boolean cancel(Task task) {
        if (task == null) {
            return false;
        }
        worker(task.getWorker()).removeCallbacks(task);
        TaskContext context = task.getContext();
        if (context != null) {
            context.onTaskCancel(task);
        }
        return true;
    }
}
