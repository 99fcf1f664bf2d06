/*
 * Drawable of eight dots on a ring, each pulsing in size and opacity on a staggered schedule.
 * createAnimators builds two endlessly repeating animators per dot. Their listeners write into the
 * scales and alphas arrays at that dot's index and request a redraw. drawContent reads both arrays
 * on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class SpinnerDotsDrawable extends AnimatedDrawable {

    /**
     * Per-dot scale factors, indexed by dot 0 to 7; 1 is full size.
     */
    float[] scales = new float[]{1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Per-dot paint alpha, 0 to 255, indexed like scales.
     */
    int[] alphas = new int[]{255, 255, 255, 255, 255, 255, 255, 255};

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
        // getWidth() / 10 is integer division, so a width of 95 gives radius 9. Dot centres lie on
        // a ring of width / 2 - radius, so at full scale a width of 100 puts dot 0's centre at x =
        // 90 and its edge at 100.
        float radius = getWidth() / 10;

        for (int i = 0; i < 8; i++) {
            canvas.save();
            // Angle i * PI / 4 starts dot 0 at the right. With y pointing down, dot 2 sits at the
            // bottom.
            FloatPoint point = computePoint(getWidth(), getHeight(), getWidth() / 2 - radius, i * Math.PI / 4);
            canvas.translate(point.x, point.y);
            // Scaling after the translate shrinks each dot about its own centre.
            canvas.scale(scales[i], scales[i]);
            // The shared paint's alpha is overwritten for each dot and keeps the last dot's value
            // afterwards.
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Start delays stagger the dots so the pulse travels around the ring.
        int[] delays = new int[]{0, 120, 240, 360, 480, 600, 720, 780, 840};

        for (int i = 0; i < 8; i++) {
            final int index = i;
            // Each cycle lasts 1000 ms, shrinks the dot to 0.4 and back, and repeats forever.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[index]);
            setUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (Float) animation.getAnimatedValue();
                    invalidateContent();
                }
            });

            // Alpha follows the same 1000 ms cycle, from 255 down to 77 and back.
            ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 77, 255);
            alphaAnim.setDuration(1000);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnim.setStartDelay(delays[index]);
            setUpdateListener(alphaAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[index] = (Integer) animation.getAnimatedValue();
                    invalidateContent();
                }
            });

            // Scale is added before alpha for each dot, so the first animator, the one start() and
            // isRunning() check, is dot 0's scale animator.
            animators.add(scaleAnim);
            animators.add(alphaAnim);
        }
        return animators;
    }

    FloatPoint computePoint(int width, int height, float radius, double angle) {
        // width / 2 and height / 2 are integer halves, so with odd sizes the ring centre is
        // rounded down.
        float x = (float) (width / 2 + radius * Math.cos(angle));
        float y = (float) (height / 2 + radius * Math.sin(angle));
        return new FloatPoint(x, y);
    }

    final class FloatPoint {
        public float x;
        public float y;

        public FloatPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
