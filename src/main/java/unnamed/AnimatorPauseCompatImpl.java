package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Delegates straight to Animator's own pause, resume and pause-listener methods, which exist from
 * API level 19.
 */
class AnimatorPauseCompatImpl implements AnimatorCompatImpl {
    @Override
    public void addPauseListener(Animator animator, AnimatorListenerAdapter animatorListenerAdapter) {
        animator.addPauseListener(animatorListenerAdapter);
    }


    @Override
    public void pause(Animator animator) {
        animator.pause();
    }


    @Override
    public void resume(Animator animator) {
        animator.resume();
    }

}
