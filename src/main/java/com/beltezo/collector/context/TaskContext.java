/*
 * Keeps registries shared by every TaskContext in the process: tracked tasks grouped by their
 * runtime class, global lifecycle callbacks, and a cache of no-argument constructors. fork creates
 * a task reflectively and gives it a context. Called on the root context, it gives a new child
 * context; otherwise it gives this one. Both execute overloads check legality, and check
 * uniqueness against the tracked tasks, before handing the task to the task strategy or to a
 * Handler. The onTask* methods pass lifecycle events to a snapshot of the registered callbacks.
 * startUploadTask chains a file-read task into an upload task and, when cycle upload is enabled,
 * schedules itself again after each run.
 */
package com.beltezo.collector.context;

import android.os.Handler;

import com.beltezo.collector.Config;
import com.beltezo.collector.strategy.StrategyManager;
import com.beltezo.collector.strategy.TaskWorkerStrategy;
import com.beltezo.collector.task.ConfigBody;
import com.beltezo.collector.task.ConfigTask;
import com.beltezo.collector.task.Task;
import com.beltezo.collector.task.TaskCallback;
import com.beltezo.collector.task.UploadFileReadTask;
import com.beltezo.collector.task.UploadInfo;
import com.beltezo.collector.task.UploadTask;
import com.beltezo.collector.utils.NetworkUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 任务上下文对象
 */
public class TaskContext extends BaseContext {


    /**
     * 被任务管理器追踪的任务
     */
    private static final Map<Class, Set<Task>> TASK_MAP = new HashMap<>();
    /**
     * 全局的任务回调列表
     */
    private static final Set<GlobalTaskCallback> GLOBAL_TASK_CALLBACKS = new HashSet<>();
    /**
     * 任务构造的缓存
     */
    private static final Map<Class, Constructor> TASK_CONSTRUCTOR = new HashMap<>();

    /**
     * Arguments go straight to BaseContext; fork passes the task class's simple name as
     * mActivityId when it builds a child context.
     */
    public TaskContext(String mActivityId, BaseContext rootContext, Config config) {
        super(mActivityId, rootContext, config);
    }

    /**
     * Tasks are keyed by task.getClass(), the exact runtime class, so a subclass is tracked apart
     * from its parent and must be looked up by that class. The per-class set is created on first
     * use, adding the same task twice has no effect, and null is ignored.
     */
    public void track(Task task) {
        if (task != null) {
            synchronized (TASK_MAP) {
                Set<Task> ta = TASK_MAP.get(task.getClass());
                if (ta == null) {
                    ta = new HashSet<>();
                    TASK_MAP.put(task.getClass(), ta);
                }
                ta.add(task);
            }
        }
    }

    /**
     * A callback already present is not added twice, and null is ignored.
     */
    public void registerGlobalTaskCallback(GlobalTaskCallback globalTaskCallback) {
        if (globalTaskCallback != null) {
            synchronized (GLOBAL_TASK_CALLBACKS) {
                GLOBAL_TASK_CALLBACKS.add(globalTaskCallback);
            }
        }
    }

    public void unregisterGlobalTaskCallback(GlobalTaskCallback globalTaskCallback) {
        if (globalTaskCallback != null) {
            synchronized (GLOBAL_TASK_CALLBACKS) {
                GLOBAL_TASK_CALLBACKS.remove(globalTaskCallback);
            }
        }
    }

    /**
     * The callbacks are copied under the lock and called outside it. A callback may therefore
     * register or unregister during dispatch without breaking the loop, and no lock is held while
     * callbacks run.
     */
    public void onTaskStart(Task task) {
        Set<GlobalTaskCallback> mCallbacks;
        synchronized (GLOBAL_TASK_CALLBACKS) {
            mCallbacks = new HashSet<>(GLOBAL_TASK_CALLBACKS);
        }
        for (GlobalTaskCallback callback : mCallbacks) {
            if (callback != null) {
                callback.onTaskStart(task);
            }
        }
    }

    /**
     * Uses the same snapshot-then-dispatch pattern as onTaskStart.
     */
    public void onTaskSuccess(Task task) {
        Set<GlobalTaskCallback> mCallbacks;
        synchronized (GLOBAL_TASK_CALLBACKS) {
            mCallbacks = new HashSet<>(GLOBAL_TASK_CALLBACKS);
        }
        for (GlobalTaskCallback callback : mCallbacks) {
            if (callback != null) {
                callback.onTaskSuccess(task);
            }
        }
    }

    /**
     * Uses the same snapshot-then-dispatch pattern as onTaskStart.
     */
    public void onTaskException(Task task) {
        Set<GlobalTaskCallback> mCallbacks;
        synchronized (GLOBAL_TASK_CALLBACKS) {
            mCallbacks = new HashSet<>(GLOBAL_TASK_CALLBACKS);
        }
        for (GlobalTaskCallback callback : mCallbacks) {
            if (callback != null) {
                callback.onTaskException(task);
            }
        }
    }

    /**
     * Uses the same snapshot-then-dispatch pattern as onTaskStart.
     */
    public void onTaskCancel(Task task) {
        Set<GlobalTaskCallback> mCallbacks;
        synchronized (GLOBAL_TASK_CALLBACKS) {
            mCallbacks = new HashSet<>(GLOBAL_TASK_CALLBACKS);
        }
        for (GlobalTaskCallback callback : mCallbacks) {
            if (callback != null) {
                callback.onTaskCancel(task);
            }
        }
    }

    /**
     * 获取全部任务
     *
     * @param cls 任务类
     * @return 任务列表
     */
    public Set<Task> findRunningTaskByType(Class<? extends Task> cls) {
        // A null class gives null, not an empty set; execute always passes task.getClass(), so its
        // calls never hit this branch.
        if (cls == null) {
            return null;
        }
        synchronized (TASK_MAP) {
            Set<Task> tasks = TASK_MAP.get(cls);
            if (tasks == null) {
                tasks = new HashSet<>();
            } else {
                // A copy is returned so callers can iterate or test isEmpty without holding
                // TASK_MAP's lock and without changing the tracked set; an untracked class yields
                // a new empty set.
                tasks = new HashSet<>(tasks);
            }
            return tasks;
        }
    }

    /**
     * 取消追踪关注任务
     *
     * @param task 任务
     */
    public void cancelTrack(Task task) {
        if (task != null) {
            synchronized (TASK_MAP) {
                // The lookup creates an empty set when the class has none, so untracking a task
                // that was never tracked leaves an empty entry for its class.
                Set<Task> ta = TASK_MAP.get(task.getClass());
                if (ta == null) {
                    ta = new HashSet<>();
                    TASK_MAP.put(task.getClass(), ta);
                }
                ta.remove(task);
                // 重置当前上下文
                task.setContext(null);
            }
        }
    }

    /**
     * 通过Class构造一个任务
     *
     * @param cls 任务类
     * @param <T> 继承自Task的范型
     * @return 任务实例，构造失败时为null
     */
    public <T extends Task> T fork(Class<T> cls) {
        try {
            Constructor constructor;
            // Constructor lookups for a class are cached; getConstructor only finds a public
            // no-argument constructor, and when there is none the NoSuchMethodException is caught
            // below and fork returns null.
            synchronized (TASK_CONSTRUCTOR) {
                constructor = TASK_CONSTRUCTOR.get(cls);
                if (constructor == null) {
                    constructor = cls.getConstructor();
                    TASK_CONSTRUCTOR.put(cls, constructor);
                }
            }
            constructor.setAccessible(true);
            T task = (T) constructor.newInstance();
            if (task != null) {
                // Only the root context hands out new child contexts named after the task class; a
                // task forked from any other context shares that context.
                if (GlobalContext.getInstance().isRootTaskContext(this)) {
                    task.setContext(new TaskContext(cls.getSimpleName(), this, config()));
                } else {
                    task.setContext(this);
                }
            }
            return task;
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        } catch (InvocationTargetException ignored) {
        }
        // Any reflective failure ends here, so every caller of fork must allow for a null result.
        return null;
    }

    private boolean checkTask(Task task) {
        return task != null && task.isLegal();
    }

    /**
     * 执行任务
     *
     * @param task  任务
     * @param delay 延迟时间
     * @return 是否执行成功
     */
    public boolean execute(Task task, long delay) {
        // The checks short-circuit in order: null, isLegal, then for a unique task no tracked task
        // of the same runtime class. Only after that is the strategy asked, and its answer becomes
        // the result. Example: a unique task while another of its class is tracked returns false
        // and never reaches the strategy.
        return task != null &&
                checkTask(task) &&
                (!(task.isUniqueTask()) || findRunningTaskByType(task.getClass()).isEmpty())
                && StrategyManager.getInstance().getTaskStrategy().execute(task, delay);
    }

    /**
     * 使用Handler执行任务
     *
     * @param handler handler
     * @param task    任务
     * @param delay   延迟时间
     * @return 是否执行成功
     */
    public boolean execute(Handler handler, Task task, long delay) {
        // Runs the same legality and uniqueness checks, then posts the task to the handler as a
        // Runnable. A delay of 0 uses post and any other value uses postDelayed. The method
        // returns true once the task is posted.
        if (handler != null && task != null && checkTask(task)
                && (!(task.isUniqueTask()) || findRunningTaskByType(task.getClass()).isEmpty())) {
            if (delay != 0) {
                handler.postDelayed(task, delay);
            } else {
                handler.post(task);
            }
            return true;
        }
        return false;
    }

    /**
     * 根据配置创建并启动配置任务
     *
     * @param body 配置
     * @param <I>  配置类型
     * @param <O>  数据类型
     */
    public <I, O extends com.beltezo.collector.core.runtime.Runtime> ConfigTask<I, O> config(ConfigBody<I, O> body) {
        // The task starts only if it is still legal after config(body). It is returned even when
        // it did not start; null comes back when body is null or fork fails.
        if (body != null) {
            ConfigTask<I, O> task = fork(ConfigTask.class);
            if (task != null) {
                task.config(body);
                if (task.isLegal()) {
                    task.start();
                }
            }
            return task;
        }
        return null;
    }

    /**
     * 取消全部任务
     *
     * @param cls 任务类
     */
    public void cancelTasks(Class<? extends Task> cls) {
        // Only tasks for which strategy.cancel returns true are removed, through the iterator so
        // the set is not changed under the loop; tasks the strategy refuses stay tracked. The
        // lookup uses the exact class key, so subclasses are not cancelled.
        if (cls != null) {
            TaskWorkerStrategy strategy = StrategyManager.getInstance().getTaskStrategy();
            synchronized (TASK_MAP) {
                Set<Task> list = TASK_MAP.get(cls);
                if (list != null) {
                    Iterator<Task> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Task task = iterator.next();
                        if (task != null && strategy.cancel(task)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }


    /**
     * Starts the upload chain with no delay.
     */
    public void startUploadTask() {
        startUploadTask(0);
    }

    private void startUploadTask(long delay) {
        // Proceeds only when there is upload network flow, a network is available, and the time
        // since the last upload exceeds getCycleUploadTime. Example: with a cycle of 60000 ms, a
        // last upload 90000 ms ago passes and one 30000 ms ago does nothing. Math.abs treats a
        // last upload time ahead of the clock the same way.
        if (config != null) {
            if (GlobalContext.getInstance().runtimeApi().hasUploadNetworkFlow() && NetworkUtils.isAvailable()) {
                long lastUploadTime = GlobalContext.getInstance().runtimeApi().getLastUploadTime();
                long offset = Math.abs(System.currentTimeMillis() - lastUploadTime);
                if (offset > config().getCycleUploadTime()) {
                    // Both the read task and the UploadTask it chains to are marked unique, so
                    // execute refuses them while another of the same class is tracked.
                    fork(UploadFileReadTask.class).setUnique(true).self()
                            .setNextFlags(0)
                            .next(UploadTask.class, new Task.Adapter<UploadInfo, UploadInfo, Boolean>() {
                                @Override
                                public UploadInfo adapter(UploadInfo uploadInfo) throws Throwable {
                                    // Passes the UploadInfo from the read task unchanged to
                                    // UploadTask.
                                    return uploadInfo;
                                }
                            })
                            .setUnique(true)
                            .setTaskCallback(new TaskCallback() {
                                @Override
                                public void onPreExecute(Task task) {
                                }

                                // After a run, the next round is scheduled only if cycle upload is
                                // still enabled, the network conditions still hold, and the log
                                // file manager still reports a file to upload.
                                @Override
                                public void onPostExecute(Task task) {
                                    // 开启循环上传时，上传完成后再次安排下一轮上传
                                    if (config != null && config.enableCycleUpload() &&
                                            GlobalContext.getInstance().runtimeApi().hasUploadNetworkFlow() &&
                                            NetworkUtils.isAvailable() &&
                                            GlobalContext.getInstance().logFileManager().hasUploadFile()) {
                                        long delay = config.getCycleUploadTime();
                                        // A negative cycle time is clamped to 0 so the next round
                                        // is started without delay rather than with a negative
                                        // one.
                                        if (delay < 0) {
                                            delay = 0;
                                        }
                                        startUploadTask(delay);
                                    }
                                }
                            })
                            .start(delay);
                }
            }
        }
    }
}
