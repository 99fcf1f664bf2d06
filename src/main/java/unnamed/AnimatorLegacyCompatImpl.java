package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Below API level 19 an Animator can be neither paused nor resumed and takes no pause listener, so
 * each operation does nothing and the animation simply runs on.
 */
class AnimatorLegacyCompatImpl implements AnimatorCompatImpl {
    @Override
    public void addPauseListener(Animator animator, AnimatorListenerAdapter animatorListenerAdapter) {
    }

    @Override
    public void pause(Animator animator) {
    }

    @Override
    public void resume(Animator animator) {
    }
}
