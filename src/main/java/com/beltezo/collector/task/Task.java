package com.beltezo.collector.task;

import android.os.Handler;

import com.beltezo.collector.context.TaskContext;
import com.beltezo.collector.utils.LogUtils;

/**
 * description：任务
 * <p>
 * A task is forked from a {@link TaskContext}, started there (which checks it and hands it to the
 * worker thread named by {@link #getWorker()}), and runs {@link #execute(Object)} once. A task may
 * name a next task: when it ends (on success, or always with {@link #NEXT_FLAG_ALWAYS}) the next
 * one is forked from the same context, gets this task's output through the adapter as its input,
 * and takes over the task callback, so that onPostExecute runs once when the whole chain has ended.
 *
 * @param <Self> 任务自身类型
 * @param <I>    输入类型
 * @param <O>    输出类型
 */
public abstract class Task<Self extends Task<Self, I, O>, I, O> implements Runnable {
    private static final String TAG = "Task";

    /**
     * Start the next task only when this one succeeded.
     */
    public static final int NEXT_FLAG_ON_SUCCESS = 0;
    /**
     * Start the next task whether this one succeeded or failed.
     */
    public static final int NEXT_FLAG_ALWAYS = 1;

    private final String worker;
    private volatile TaskContext context;
    private volatile boolean unique;
    private volatile I input;
    private volatile O output;
    private volatile Throwable exception;
    private volatile int nextFlags = NEXT_FLAG_ON_SUCCESS;
    private volatile Class<? extends Task> nextClass;
    private volatile Adapter nextAdapter;
    private volatile TaskCallback taskCallback;

    protected Task(String worker) {
        this.worker = worker;
    }

    /**
     * 执行任务
     * @param input 输入，来自前一个任务或 setInput
     * @return 输出
     * @throws Throwable 任务失败
     */
    protected abstract O execute(I input) throws Throwable;

    /**
     * @return this, typed as the task's own class
     */
    public abstract Self get();

    public Self self() {
        return get();
    }

    /**
     * 执行线程的名字，同名的任务在同一个线程上依次执行
     */
    public String getWorker() {
        return worker;
    }

    public TaskContext getContext() {
        return context;
    }

    public void setContext(TaskContext context) {
        this.context = context;
    }

    /**
     * Whether the task may be started; a task that is not legal is refused by the context.
     */
    public boolean isLegal() {
        return true;
    }

    public boolean isUniqueTask() {
        return unique;
    }

    /**
     * A unique task is refused while another task of its class is still tracked.
     */
    public Self setUnique(boolean unique) {
        this.unique = unique;
        return get();
    }

    public I getInput() {
        return input;
    }

    public Self setInput(I input) {
        this.input = input;
        return get();
    }

    public O getOutput() {
        return output;
    }

    /**
     * The failure of the last run, or null.
     */
    public Throwable getException() {
        return exception;
    }

    public Self setNextFlags(int nextFlags) {
        this.nextFlags = nextFlags;
        return get();
    }

    /**
     * 设置下一个任务
     * @param cls     下一个任务的类，需有 public 无参构造
     * @param adapter 把本任务的输出转为下一个任务的输入
     */
    public <N extends Task<N, NI, NO>, NI, NO> Self next(Class<N> cls, Adapter<O, NI, NO> adapter) {
        this.nextClass = cls;
        this.nextAdapter = adapter;
        return get();
    }

    public Self setTaskCallback(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
        return get();
    }

    public Self start() {
        return start(0);
    }

    /**
     * 通过任务上下文启动任务
     * @param delay 延迟时间，毫秒
     */
    public Self start(long delay) {
        TaskContext taskContext = context;
        if (taskContext == null || !taskContext.execute(this, delay)) {
            LogUtils.d(TAG, "task not started " + getClass().getSimpleName());
        }
        return get();
    }

    /**
     * 在执行线程上安排任务，由执行策略调用
     */
    public Self start(Handler handler, long delay) {
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
        return get();
    }

    @Override
    public final void run() {
        TaskContext taskContext = context;
        TaskCallback callback = taskCallback;
        if (taskContext != null) {
            taskContext.onTaskStart(this);
        }
        if (callback != null) {
            callback.onPreExecute(this);
        }

        boolean success;
        try {
            output = execute(input);
            success = true;
        } catch (Throwable e) {
            exception = e;
            success = false;
            LogUtils.d(TAG, getClass().getSimpleName() + " failed: " + e);
        }

        if (taskContext != null) {
            if (success) {
                taskContext.onTaskSuccess(this);
            } else {
                taskContext.onTaskException(this);
            }
            taskContext.cancelTrack(this);
        }

        if (startNext(taskContext, success, callback)) {
            // the callback now belongs to the next task
            return;
        }
        if (callback != null) {
            callback.onPostExecute(this);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean startNext(TaskContext taskContext, boolean success, TaskCallback callback) {
        Class<? extends Task> cls = nextClass;
        if (cls == null || taskContext == null || (!success && (nextFlags & NEXT_FLAG_ALWAYS) == 0)) {
            return false;
        }
        Task next = taskContext.fork(cls);
        if (next == null) {
            return false;
        }
        try {
            next.input = nextAdapter == null ? output : nextAdapter.adapter(output);
        } catch (Throwable e) {
            LogUtils.e(TAG, e);
            return false;
        }
        next.taskCallback = callback;
        TaskContext nextContext = next.getContext();
        return nextContext != null && nextContext.execute(next, 0);
    }

    /**
     * 把前一个任务的输出转为下一个任务的输入
     *
     * @param <I>  前一个任务的输出类型
     * @param <NI> 下一个任务的输入类型
     * @param <NO> 下一个任务的输出类型
     */
    public interface Adapter<I, NI, NO> {
        NI adapter(I input) throws Throwable;
    }
}
