/*
 * Staggers visibility transitions by each view's distance from the transition's epicenter.
 * getStartDelay takes the view's position from the end values if it is appearing and from the
 * start values otherwise. It measures the distance to the epicenter, or to the scene root's
 * on-screen centre when no epicenter is set. It then scales the transition duration by that
 * distance's share of the root's diagonal, divided by distanceFactor.
 */
package unnamed;

import android.graphics.Rect;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.support.transition.VisibilityPropagation;
import android.view.View;
import android.view.ViewGroup;

public class RadialPropagation extends VisibilityPropagation {

    /**
     * Larger values shrink every delay: at 3, a view a full diagonal away waits a third of the
     * duration.
     */
    private float distanceFactor = 3.0f;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
                              TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }

        // The direction of the transition
        int directionMultiplier = -1;

        // The values whose position is used
        TransitionValues positionValues;
        // A view counts as appearing only when end values exist and it was not visible at the
        // start; appearing views get positive delays that grow with distance, while disappearing
        // ones keep -1 and get negative delays.
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            // View is appearing
            positionValues = endValues;
            directionMultiplier = 1;
        } else {
            // View is disappearing
            positionValues = startValues;
        }

        int viewCenterX = getViewX(positionValues);
        int viewCenterY = getViewY(positionValues);

        Rect epicenter = transition.getEpicenter();

        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            // Take translation into account
            epicenterX = Math.round(loc[0] + (sceneRoot.getWidth() / 2) + sceneRoot.getTranslationX());
            epicenterY = Math.round(loc[1] + (sceneRoot.getHeight() / 2) + sceneRoot.getTranslationY());
        }

        float distance = distance(viewCenterX, viewCenterY, epicenterX, epicenterY);
        // The root's diagonal normalises the distance: in a 1080x1920 root (diagonal about 2203),
        // a view 600 away gives a fraction of about 0.27.
        float maxDistance = distance(0, 0, sceneRoot.getWidth(), sceneRoot.getHeight());
        float distanceFraction = distance / maxDistance;

        long duration = transition.getDuration();
        // A negative duration means none was set on the transition, so 300 ms is assumed.
        if (duration < 0) {
            duration = 300;
        }

        // Example: an appearing view with duration 300 and fraction 0.27 gives 1 * 300 / 3 * 0.27
        // = 27 ms.
        return Math.round(directionMultiplier * duration / distanceFactor * distanceFraction);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;

        return (float) Math.sqrt(x * x + y * y);
    }


}
