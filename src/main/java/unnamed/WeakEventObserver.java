/*
 * Lets EventBus's static map hold an observer without keeping it alive, forwarding calls only
 * while the target still exists.
 */
package unnamed;

import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有监听者
 */
public class WeakEventObserver implements EventObserver {

    private final WeakReference<EventObserver> observerRef;
    private final String[] events;

    public WeakEventObserver(EventObserver eo) {
        observerRef = new WeakReference<>(eo);
        // Events are read once here, so unregister sees the same names after the target is gone; a
        // null observer throws here.
        events = eo.listEvents();
    }

    @Override
    public String[] listEvents() {
        return events;
    }

    @Override
    public void onChange(String event, Bundle data) {
        EventObserver observer = this.observerRef.get();
        if (observer != null) {
            observer.onChange(event, data);
        }
    }

    @Override
    public String getGroup() {
        EventObserver observer = this.observerRef.get();
        // After collection the empty group matches every group, but onChange then does nothing.
        return observer != null ? observer.getGroup() : "";
    }
}
