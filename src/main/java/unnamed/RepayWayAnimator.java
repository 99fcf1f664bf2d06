package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 还款方式弹框内的翻页动画。The ways dialog stacks its pages in one container: going forward the
 * current page slides out to the left while the new one comes in from the right; going back the
 * page on top slides out to the right, is taken out of the container, and the page under it comes
 * back in from the left.
 */
public class RepayWayAnimator {

    private static final long DURATION = 300L;

    private RepayWayAnimator() {
    }

    /**
     * Forward: from leaves to the left and is hidden, to enters from the right.
     */
    public static void transition(Context context, final View from, View to) {
        int width = pageWidth(context, from);
        to.setVisibility(View.VISIBLE);
        to.setTranslationX(width);
        to.animate().translationX(0).setDuration(DURATION).setListener(null).start();
        from.animate().translationX(-width).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                from.setVisibility(View.GONE);
                from.setTranslationX(0);
            }
        }).start();
    }

    /**
     * Back: popped leaves to the right and is removed from container, restored enters from the
     * left.
     */
    public static void transition(Context context, final ViewGroup container, final View popped, View restored) {
        int width = pageWidth(context, popped);
        restored.setVisibility(View.VISIBLE);
        restored.setTranslationX(-width);
        restored.animate().translationX(0).setDuration(DURATION).setListener(null).start();
        popped.animate().translationX(width).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(popped);
            }
        }).start();
    }

    /**
     * The page's own width, or the screen width before the page has been laid out.
     */
    private static int pageWidth(Context context, View page) {
        int width = page.getWidth();
        return width > 0 ? width : context.getResources().getDisplayMetrics().widthPixels;
    }
}
