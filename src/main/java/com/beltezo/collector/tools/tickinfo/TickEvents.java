package com.beltezo.collector.tools.tickinfo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.beltezo.collector.core.processor.EventProcessor;
import com.beltezo.collector.core.processor.ProcessorFactory;
import com.beltezo.collector.data.EventData;
import com.beltezo.collector.tools.Element;
import com.beltezo.collector.tools.SnapshotUtils;
import com.beltezo.collector.utils.LogUtils;

import net.zenlanix.data.nano.EventRecords;

/**
 * The records the collector would make for the marked page and view, built by the same
 * processors but not collected, and their snapshots.
 */
final class TickEvents {
    private static final String SOURCE = "TickTool";

    private TickEvents() {
    }

    /**
     * The page record of the activity (its id, path and title), or null when it cannot be made.
     */
    static EventRecords.Events.Event pageEvent(Activity activity) {
        return process(new EventData(SOURCE, ProcessorFactory.EVENT_PAGE_SHOW, activity, System.currentTimeMillis()));
    }

    /**
     * The click record of the view: its first element carries the view's name, path, value and,
     * inside a list, its position.
     */
    static EventRecords.Events.Event viewEvent(View view) {
        return process(new EventData(SOURCE, ProcessorFactory.EVENT_LIST_ITEM_CLICK, view, System.currentTimeMillis()));
    }

    static EventRecords.Events.Event.Element firstElement(EventRecords.Events.Event event) {
        return event == null || event.action == null || event.action.elements.length == 0
                ? null : event.action.elements[0];
    }

    private static EventRecords.Events.Event process(EventData data) {
        EventProcessor processor = ProcessorFactory.getEventProcessor(data);
        try {
            return processor == null ? null : processor.process(data);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    static Bitmap pageSnapshot(Activity activity) {
        try {
            return SnapshotUtils.createActivityViewSnapshot(activity);
        } catch (Exception e) {
            // a window not laid out yet has no drawing cache
            LogUtils.e(e);
            return null;
        }
    }

    static Bitmap elementSnapshot(Activity activity, Element element) {
        try {
            return SnapshotUtils.createElementSnapshot(activity, element);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }
}
