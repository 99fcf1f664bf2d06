package com.beltezo.collector.core;

import com.beltezo.collector.cache.EventBuffer;
import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.core.processor.EventProcessor;
import com.beltezo.collector.core.processor.ProcessorFactory;
import com.beltezo.collector.data.EventData;
import com.beltezo.collector.task.EventWriteTask;
import com.beltezo.collector.task.Task;
import com.beltezo.collector.task.TaskCallback;
import com.beltezo.collector.utils.LogUtils;

import net.zenlanix.data.nano.EventRecords;

/**
 * description：事件收集：处理器把原始事件转为事件记录，记录先进缓冲区，再由写日志任务成批写入日志文件
 * <p>
 * Processing runs on the caller's thread (the main thread for the trappers), while the views are
 * as the user saw them. The first event after a write starts the next write task, which waits for
 * the batch write buffer time; events collected meanwhile go into the same batch. After each
 * write an upload round is tried, which the task context holds to its cycle.
 */
public final class EventCollector {
    private static final String TAG = "EventCollector";

    private static final TaskCallback WRITE_CALLBACK = new TaskCallback() {
        @Override
        public void onPreExecute(Task task) {
        }

        @Override
        public void onPostExecute(Task task) {
            // events that arrived while the batch was written
            if (!EventBuffer.isEmpty()) {
                startWriteTask();
            }
            GlobalContext.getInstance().taskApi().startUploadTask();
        }
    };

    private EventCollector() {
    }

    /**
     * 收集一个事件
     * @return the record put into the buffer, or null when nothing was collected
     */
    public static EventRecords.Events.Event collect(EventData data) {
        if (!GlobalContext.getInstance().hasAttach()) {
            return null;
        }
        EventProcessor processor = ProcessorFactory.getEventProcessor(data);
        if (processor == null) {
            return null;
        }
        EventRecords.Events.Event event;
        try {
            event = processor.process(data);
        } catch (Exception e) {
            LogUtils.d(TAG, "event " + data.eventName + " not collected: " + e.getMessage());
            return null;
        }
        if (event != null) {
            EventBuffer.add(event);
            startWriteTask();
            LogUtils.d(TAG, "collect " + event.type + " " + event.value);
        }
        return event;
    }

    private static void startWriteTask() {
        EventWriteTask task = GlobalContext.getInstance().taskApi().fork(EventWriteTask.class);
        if (task != null) {
            // A write task already waiting takes this event into its batch, so a second one is
            // refused.
            task.setUnique(true).setTaskCallback(WRITE_CALLBACK).start();
        }
    }
}
