/*
 * Feeds lifecycle events into a LifecycleRegistry by posting each one to the front of the queue of
 * a Handler made on the constructing thread. Before a new event is posted, the previous task runs
 * at once, so the registry receives events in call order. onRestart sends ON_START again, and
 * onDestroy sends ON_STOP and then ON_DESTROY.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.os.Handler;

public class LifecycleDispatcher {
    private final LifecycleRegistry registry;
    private final Handler handler;
    private LifecycleEventTask pendingTask;

    public LifecycleDispatcher(LifecycleOwner provider) {
        registry = new LifecycleRegistry(provider);
        handler = new Handler();
    }

    private void dispatch(Lifecycle.Event event) {
        // For example, onDestroy posts ON_STOP, and then dispatching ON_DESTROY runs ON_STOP right
        // away before posting ON_DESTROY.
        if (pendingTask != null)
            pendingTask.run();

        pendingTask = new LifecycleEventTask(registry, event);
        handler.postAtFrontOfQueue(pendingTask);
    }

    public void onCreate() {
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    public void onStart() {
        dispatch(Lifecycle.Event.ON_START);
    }

    public void onRestart() {
        dispatch(Lifecycle.Event.ON_START);
    }

    public void onDestroy() {
        dispatch(Lifecycle.Event.ON_STOP);
        dispatch(Lifecycle.Event.ON_DESTROY);
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    static class LifecycleEventTask implements Runnable {
        private final LifecycleRegistry owner;
        final Lifecycle.Event event;
        private boolean done = false;

        LifecycleEventTask(LifecycleRegistry owner, Lifecycle.Event event) {
            this.owner = owner;
            this.event = event;
        }

        @Override
        public void run() {
            // done makes each task act once, so a task that already ran early is a no-op when the
            // handler later runs it.
            if (!done) {
                owner.handleLifecycleEvent(event);
                done = true;
            }
        }
    }
}
