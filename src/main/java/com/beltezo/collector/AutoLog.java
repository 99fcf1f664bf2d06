package com.beltezo.collector;

import android.content.Context;

import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.context.TaskContext;
import com.beltezo.collector.task.EventWriteTask;
import com.beltezo.collector.task.UploadFileReadTask;
import com.beltezo.collector.task.UploadTask;

/**
 * description：自动埋点入口
 * <p>
 * {@link #init(Context)} once from Application.onCreate: from then on the visit, every page show
 * and hide, and the view and list item clicks reported by the click aspects are collected, written
 * in batches to log files and uploaded to the collect endpoint. {@link #config()} sets the user
 * and business the events belong to, before or after init.
 */
public final class AutoLog {

    private AutoLog() {
    }

    public static Config config() {
        return GlobalContext.getInstance().config();
    }

    /**
     * 初始化自动埋点，对同一个 Application 重复调用无效
     * <p>
     * A different Application object (as a test host makes one per test) takes the collector
     * over: the trappers move to it and a new visit starts.
     * @param context any context of the app; its application context is kept
     */
    public static void init(Context context) {
        GlobalContext globalContext = GlobalContext.getInstance();
        if (context == null) {
            return;
        }
        if (globalContext.hasAttach()) {
            if (globalContext.getContext() == context.getApplicationContext()) {
                return;
            }
            globalContext.unregisterTrappers();
            // tasks waiting for the old application's workers
            TaskContext tasks = globalContext.taskApi();
            tasks.cancelTasks(EventWriteTask.class);
            tasks.cancelTasks(UploadFileReadTask.class);
            tasks.cancelTasks(UploadTask.class);
        }
        globalContext.attach(context);
        globalContext.registerTrappers();
    }
}
