package com.beltezo.collector.core.trapper;

import android.app.Application;
import android.content.Context;

import com.beltezo.collector.action.Register;
import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.core.EventCollector;
import com.beltezo.collector.core.processor.ProcessorFactory;
import com.beltezo.collector.data.EventData;

/**
 * description：监听 Application 的启动，记录一次访问（visit）事件
 */
public class ApplicationTrapper implements Register {
    private static final String SOURCE = "ApplicationTrapper";
    /**
     * One visit per registration, however often register is called.
     */
    private boolean visited;

    @Override
    public void register() {
        Context context = GlobalContext.getInstance().getContext();
        if (!visited && context instanceof Application) {
            visited = true;
            EventCollector.collect(new EventData(SOURCE, ProcessorFactory.EVENT_VISIT, context, System.currentTimeMillis()));
        }
    }

    @Override
    public void unregister() {
        visited = false;
    }
}
