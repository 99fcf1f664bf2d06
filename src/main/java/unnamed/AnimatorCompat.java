/*
 * Picks one AnimatorCompatImpl when the class loads, by comparing the running SDK level with
 * KITKAT. It then routes each static call to that object: setListener goes to addPauseListener,
 * start goes to pause, and cancel goes to resume.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;

public class AnimatorCompat {
    private static AnimatorCompatImpl impl;
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            impl = new AnimatorPauseCompatImpl();
        } else {
            impl = new AnimatorLegacyCompatImpl();
        }
    }

    public static void setListener(Animator animator,
                                   AnimatorListenerAdapter pauseListener) {
        impl.addPauseListener(animator, pauseListener);
    }
    public static void start(Animator animator) {
        impl.pause(animator);
    }
    public static void cancel(Animator animator) {
        impl.resume(animator);
    }

}
