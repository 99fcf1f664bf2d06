package unnamed;

import android.animation.TimeInterpolator;

/**
 * The loading ring's dot travel: slow out of the home point, fastest through the centre, slow
 * into the opposite point (a half cosine, as an accelerate-decelerate curve).
 */
public class ProgressInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
    }
}
