/*
 * Static publish-subscribe hub keyed by event name. register files an observer under each name
 * from its listEvents, dispatch posts onChange for every matching observer to the main thread, and
 * unregister removes one filing per name. Map access is synchronized on the class, while the
 * callbacks run later, outside that lock.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class EventBus {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<String, LinkedList<EventObserver>> observers = new HashMap<>();

    public static void send(final String event) {
        dispatch(null, event, null);
    }

    public static void send(final String event, Bundle data) {
        dispatch(null, event, data);
    }

    public static synchronized void dispatch(final String group,
                                             final String event,
                                             final Bundle data) {
        LinkedList<EventObserver> list = observers.get(event);
        if (list != null && !list.isEmpty()) {
            for (final EventObserver obs : list) {
                // Delivered when either side's group is null or empty, or both match; e.g.
                // dispatch group "a" reaches observers with group "a" or none, but not "b". The
                // send overloads pass no group, so they reach every observer of the event. All
                // receivers get the same Bundle.
                if (TextUtils.isEmpty(group)
                        || TextUtils.isEmpty(obs.getGroup())
                        || group.equals(obs.getGroup())) {
                    // Posting defers the call even on the main thread, so dispatch returns before
                    // any observer runs.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            obs.onChange(event, data);
                        }
                    });
                }
            }
        }
    }

    public static synchronized void register(EventObserver observer) {
        if (observer != null) {
            String[] events = observer.listEvents();
            if (events != null) {
                for (String event : events) {
                    LinkedList<EventObserver> list = observers.get(event);
                    if (list == null) {
                        list = new LinkedList<>();
                        observers.put(event, list);
                    }
                    list.add(observer);
                }
            }
        }
    }

    public static synchronized void unregister(EventObserver observer) {
        if (observer != null) {
            String[] events = observer.listEvents();
            if (events != null) {
                for (String event : events) {
                    LinkedList<EventObserver> list = observers.get(event);
                    if (list != null) {
                        // Removes one filing per name, so an observer registered twice, and thus
                        // notified twice, needs two calls; listEvents must give the same names as
                        // at register or old filings stay.
                        list.removeLastOccurrence(observer);
                    }
                }
            }
        }
    }
}
