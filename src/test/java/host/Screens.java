package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.RouteNavigator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts screens under Robolectric as a device would, follows the activities they start, and shows them. */
public final class Screens {

    private Screens() {
    }

    /** The manifest's launcher activity, found through the package manager as a launcher finds it. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        return intent.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** An intent for an activity class name or an ARouter path ("/app/main_page"). */
    public static Intent intentFor(String target) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (target.startsWith("/")) {
            // with the app's route Uri, as the app's own RouteNavigator builds it: the interceptors read it
            RouteNavigator.buildPostcard(target).navigation(app);
            Intent started = null;
            for (int i = 0; i < 60 && started == null; i++) {
                // a route with interceptors is passed on a worker thread first
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                ShadowLooper.idleMainLooper();
                started = shadowOf(app).getNextStartedActivity();
            }
            if (started == null) throw new IllegalStateException("ARouter opened no activity for " + target);
            return started;
        }
        return new Intent(app, Class.forName(target));
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controller.setup();
        return controller.get();
    }

    /**
     * Lets the main looper run for up to the given time and follows each activity that the
     * current one starts; returns the last activity reached.
     */
    public static Activity follow(Activity activity, Duration time) throws ClassNotFoundException {
        long steps = time.toMillis() / 100;
        for (long i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = start(next);
            }
        }
        return activity;
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts the activity that the caller started for a result under the code, and returns it. */
    public static Activity startedFor(Activity caller, int requestCode) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            // a route passes ARouter's interceptors on a worker thread first
            ShadowLooper.idleMainLooper();
            next = shadowOf(caller).getNextStartedActivityForResult();
            if (next == null) Thread.sleep(50);
        }
        if (next == null) throw new AssertionError("nothing started for a result");
        if (next.requestCode != requestCode) throw new AssertionError("request code " + next.requestCode + ", not " + requestCode);
        return start(next.intent);
    }

    /** Hands the finished callee's result to the caller, as the system does. */
    public static void returnTo(Activity caller, Activity callee) {
        if (!callee.isFinishing()) throw new AssertionError(callee.getClass().getSimpleName() + " has not finished");
        shadowOf(caller).receiveResult(new Intent(caller, callee.getClass()), shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
    }

    /** Runs the main looper until the check gives a value (a server's or a worker's answer), for up to 15 s. */
    public static <T> T await(java.util.concurrent.Callable<T> check) throws Exception {
        T value = null;
        for (int i = 0; i < 300 && value == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            value = check.call();
        }
        if (value == null) throw new AssertionError("nothing came in time");
        return value;
    }
}
