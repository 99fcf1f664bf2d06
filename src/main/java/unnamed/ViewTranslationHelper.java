/*
 * Null-tolerant helpers for a view's vertical translation through one shared instance: reading
 * gives 0 for null, setting jumps at once, and resetting animates back to 0.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewTranslationHelper {
    private static ViewTranslationHelper instance;

    public static synchronized ViewTranslationHelper getInstance() {
        if (instance == null) {
            instance = new ViewTranslationHelper();
        }
        return instance;
    }

    public float getTranslationY(View view) {
        float translationY;
        if (view == null) {
            translationY = 0.0f;
        } else {
            translationY = view.getTranslationY();
        }
        return translationY;
    }

    public void setTranslationY(View view, float translationY) {
        if (view != null) {
            // Any running view animation is cleared before the new offset is applied.
            view.clearAnimation();
            view.setTranslationY(translationY);
        }
    }

    public void animateTranslationReset(View view, long duration) {
        if (view != null) {
            view.clearAnimation();
            // Animates from the current translationY to 0 over duration milliseconds.
            ObjectAnimator.ofFloat(view, "translationY", 0).setDuration(duration).start();
        }
    }
}
