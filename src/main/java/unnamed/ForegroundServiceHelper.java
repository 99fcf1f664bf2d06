/*
 * Puts a Service into or out of the foreground through reflection, so the same code runs whether
 * the service class exposes startForeground and stopForeground or only setForeground. The
 * constructor resolves the methods once. startForeground and stopForeground then pick whichever
 * were found and call them through invokeSafely on the weakly held service. Both paths use
 * notification id 0 and a blank Notification. The fallback path also posts and cancels that
 * notification itself through NotificationManager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ForegroundServiceHelper {
    private static final Class<?>[] startForegroundParamTypes = new Class<?>[] {int.class, Notification.class}; 
    private static final Class<?>[] stopForegroundParamTypes = new Class<?>[] { boolean.class }; 
    private static final Class<?>[] setForegroundParamTypes = new Class<?>[] { boolean.class }; 

    /**
     * Held weakly so the helper does not keep the service alive; once the service is collected,
     * calls become no-ops.
     */
    private WeakReference<Service> serviceRef;
    private Method startForegroundMethod = null;
    private Method stopForegroundMethod = null;
    private Method setForegroundMethod = null;

    /**
     * These argument arrays are reused on every call and overwritten just before each invoke.
     */
    private Object[] startForegroundArgs = new Object[2];
    private Object[] stopForegroundArgs = new Object[1];
    private Object[] setForegroundArgs = new Object[1];
    private NotificationManager notificationManager;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ForegroundServiceHelper(Service servicesrc) {
        this.serviceRef = new WeakReference<Service>(servicesrc);
        this.notificationManager = (NotificationManager)servicesrc.getSystemService(
                Context.NOTIFICATION_SERVICE);
        try {
            Class cls = servicesrc.getClass();
            // getMethod finds public methods, including inherited ones. If either lookup fails,
            // both references are cleared and setForeground is tried instead.
            this.startForegroundMethod =
                    cls.getMethod("startForeground", startForegroundParamTypes);
            this.stopForegroundMethod =
                    cls.getMethod("stopForeground", stopForegroundParamTypes);
            Logger.d("ServicePriorityUtil", "found startForeground & stopForeground");
        } catch (NoSuchMethodException e) {
            this.startForegroundMethod = null;
            this.stopForegroundMethod = null;
            Logger.e("ServicePriorityUtil", e);
            try {
                Class cls = servicesrc.getClass();
                this.setForegroundMethod =
                        cls.getMethod("setForeground", setForegroundParamTypes);
                Logger.d("ServicePriorityUtil", "found setForeground");
            } catch (NoSuchMethodException ex) {
                this.setForegroundMethod = null;
                Logger.e("ServicePriorityUtil", ex);
            }
        }
    }

    /**
     * Does nothing when the service is gone. Only InvocationTargetException and
     * IllegalAccessException are caught and logged; anything else propagates.
     */
    private void invokeSafely(Method method, Object[] args) {
        try {
            Service service = this.serviceRef.get();
            if (service != null) {
                method.invoke(service, args);
            }
        } catch (InvocationTargetException e) {
            Logger.e("ServicePriorityUtil", e);
        } catch (IllegalAccessException e) {
            Logger.e("ServicePriorityUtil", e);
        }
    }

    public void startForeground() {
        Notification notification = new Notification();
            if (this.startForegroundMethod != null) {
                // Id 0 and an empty Notification are passed as the two startForeground arguments.
                this.startForegroundArgs[0] = Integer.valueOf(0);
                this.startForegroundArgs[1] = notification;
                Log.d("ServicePriorityUtil", "invoke startForeground");
                invokeSafely(this.startForegroundMethod, this.startForegroundArgs);
            } else if (this.setForegroundMethod != null) {
                this.setForegroundArgs[0] = Boolean.TRUE;
                Log.d("ServicePriorityUtil", "invoke setForeground");
                invokeSafely(this.setForegroundMethod, this.setForegroundArgs);
                // On the fallback path the notification is posted separately, with the same id 0
                // that stopForeground cancels.
                notificationManager.notify(0, notification);
            }
    }

    public void stopForeground() {
            // Branches on stopForegroundMethod alone. The constructor sets it together with
            // startForegroundMethod, so start and stop take matching paths.
            if (this.stopForegroundMethod != null) {
                // Passing true removes the foreground notification as the service leaves the
                // foreground state.
                this.stopForegroundArgs[0] = Boolean.TRUE;
                Log.d("ServicePriorityUtil", "invoke stopForeground");
                invokeSafely(this.stopForegroundMethod, this.stopForegroundArgs);
            } else {
                notificationManager.cancel(0);
                this.setForegroundArgs[0] = Boolean.FALSE;
                Log.d("ServicePriorityUtil", "invoke setForeground");
                invokeSafely(this.setForegroundMethod, this.setForegroundArgs);
            }
    }
}
