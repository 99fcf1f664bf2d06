/*
 * Serializes every event currently in EventBuffer into one protobuf Events message and passes the
 * bytes to the configured write strategy together with the current writable log file, then returns
 * that file. It runs as a Task named LOG_FILE_WORKER posted on a handler.
 */
package com.beltezo.collector.task;

import android.os.Handler;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.beltezo.collector.cache.EventBuffer;
import com.beltezo.collector.cache.FileInfo;
import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.strategy.EventWriteStrategy;
import com.beltezo.collector.strategy.StrategyManager;

import java.io.File;
import java.util.List;

import net.zenlanix.data.nano.EventRecords;

public final class EventWriteTask extends Task<EventWriteTask, Void, File> {

    @Override
    protected File execute(Void input) throws Throwable {
        List<EventRecords.Events.Event> events = EventBuffer.all();

        // An empty buffer, a missing strategy or a missing file each end the run by throwing, so
        // nothing is written.
        if (events.isEmpty()) {
            throw new IllegalStateException("event buffer is empty " + this);
        }

        EventWriteStrategy strategy = StrategyManager.getInstance().getWriteStrategy();
        FileInfo fileInfo = GlobalContext.getInstance().logFileManager().getWriteableLogFile();
        File file = fileInfo == null ? null : fileInfo.logFile;
        if (strategy == null || file == null) {
            throw new IllegalStateException("not find write log file");
        }

        strategy.write(file, toEventBytes(events));

        return file;
    }

    @Override
    public EventWriteTask start(Handler handler, long delay) {
        // The wait always comes from getBatchWriteBufferTime(), so events buffered during that
        // window go into a single write.
        handler.postDelayed(this, GlobalContext.getInstance().config().getBatchWriteBufferTime());
        return this;
    }

    private byte[] toEventBytes(List<EventRecords.Events.Event> events) throws Exception {
        EventRecords.Events e = new EventRecords.Events();
        EventRecords.Events.Event[] event = new EventRecords.Events.Event[events.size()];
        events.toArray(event);
        e.events = event;
        // The array is sized to the message's serialized length, so writeTo fills it with no
        // trailing bytes.
        byte[] data = new byte[e.getCachedSize()];
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(data);
        e.writeTo(output);
        return data;
    }

    @Override
    public EventWriteTask get() {
        return this;
    }

    public EventWriteTask() {
        super("LOG_FILE_WORKER");
    }
}
