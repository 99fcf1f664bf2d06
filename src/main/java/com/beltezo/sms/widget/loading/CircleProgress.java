/*
 * Draws a looping loading spinner: fifteen colored dots sit on a ring, and as a repeating 0-to-1
 * animator advances, each dot in turn slides through the center to the opposite side of the ring
 * while the whole canvas turns. The animator's update listener stores the fraction in factor and
 * invalidates, and onDraw turns factor into per-dot offsets through computeAlpha and the
 * interpolator. onMeasure makes the view square and lays the dots out, and setRadius cancels, lays
 * them out again at a scaled radius and restarts. Cancelling or ending the animation reports once
 * to the optional EndListener.
 */
package com.beltezo.sms.widget.loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.beltezo.sms.R;

import unnamed.ProgressInterpolator;

public class CircleProgress extends View {
    private ValueAnimator animator;
    private long duration = 1500;
    private EndListener endListener;
    private boolean canceled;
    private int size;
    private int dotRadius;
    /**
     * Current animation fraction, 0 to 1, written by the update listener and read by onDraw; a
     * value from setFactor lasts only until the next animation frame.
     */
    private float factor;
    private int colors[];
    private Point center = new Point();
    /**
     * Dot positions are offsets from center, so they stay valid when the center moves.
     */
    private Particle particles[];
    private Paint paint;
    private TimeInterpolator interpolator = new ProgressInterpolator();

    public void setEndListener(EndListener l) {
        endListener = l;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    /**
     * One dot: its resting position relative to the view center and its paint color.
     */
    static class Particle {
        public float x;
        public float y;
        public int color;

        Particle(float x, float y, int color) {
            this.x = x;
            this.y = y;
            this.color = color;
        }
    }

    private void initView(AttributeSet attrs, int defStyle) {
        particles = new Particle[15];
        animator = ValueAnimator.ofFloat(0F, 1F);
        // The animator reads the duration here at construction and again in setDuration.
        animator.setDuration(duration);
        // -1 repeats without end
        animator.setRepeatCount(-1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CircleProgress.this.factor = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator.cancel() calls onAnimationCancel and then onAnimationEnd, so the
                // canceled flag keeps a cancel from reporting twice; it is cleared here for the
                // next run.
                if (endListener != null && !canceled) {
                    endListener.onEnd();
                }
                canceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
                if (endListener != null) {
                    endListener.onEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CircleProgress, defStyle, 0);

        // Indexes 0, 1 and 2 read the view's three styled color attributes, each with a fixed
        // fallback; the dots cycle through these colors.
        int color1 = a.getColor(
                0,
                0xFFE5282C);

        int color2 = a.getColor(
                1,
                0xFF1F909A);

        int color3 = a.getColor(
                2,
                0xFFFC9E12);

        a.recycle();
        colors = new int[]{color1, color2, color3};

    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dimen = getResources().getDimensionPixelSize(R.dimen.dimen_200_dip);
        // Takes the smaller side so the view is square; an unspecified measure spec falls back to
        // the dimen_200_dip size.
        size = Math.min(getDefaultSize(dimen, widthMeasureSpec), getDefaultSize(dimen, heightMeasureSpec));
        setMeasuredDimension(size, size);
        center.set(size / 2, size / 2);
        // Lays the dots out again at full radius, so a radius from setRadius lasts only until the
        // next measure.
        layoutParticles(1F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(center.x, center.y);
        // Turns the canvas by up to 36 degrees over one cycle.
        canvas.rotate(360F / 10F * factor);
        for (int i = 0; i < particles.length; i++) {
            paint.setColor(particles[i].color);
            float a = computeAlpha(i, factor);
            // Draws each dot at p * (1 - 2a): a = 0 leaves it at rest, 0.5 puts it on the center
            // and 1 puts it at the mirrored point, e.g. (0, -100) ends at (0, 100).
            canvas.drawCircle(particles[i].x - particles[i].x * 2 * a, particles[i].y - particles[i].y * 2 * a, dotRadius, paint);
        }
        canvas.restore();

    }

    private void layoutParticles(float radious) {
        // Example: size 300 and radius 1 give r = 100 and a dot radius of 8; dot i sits 24 * i
        // degrees round, dot 0 straight above the center and later dots going counter-clockwise on
        // screen.
        int r = (int) (size / 3F * radious);
        dotRadius = r / 12;
        for (int i = 0; i < particles.length; i++) {
            float x = r * -(float) Math.sin(Math.PI * 2D / 15D * i);
            float y = r * -(float) Math.cos(Math.PI * 2D / 15D * i);
            CircleProgress.Particle particle = new CircleProgress.Particle(x, y, colors[i % 3]);
            particles[i] = particle;
        }
    }

    private float computeAlpha(int i, float factor) {
        // Staggers the dots: dot i starts 0.044 * i into the cycle and the factor of 3 makes its
        // trip last a third of it, e.g. at factor 0.5 dot 5 gets (0.5 - 0.22) * 3 = 0.84, and dot
        // 14 moves from about 0.616 to 0.949; the result is clamped to 0..1.
        factor = (factor - (0.044000003F * i)) * 3F;
        if (factor < 0F) {
            factor = 0F;
        } else if (factor > 1F) {
            factor = 1F;
        }
        return interpolator.getInterpolation(factor);

    }

    public void startAnimation() {
        animator.start();
    }

    public void cancelIfRunning() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        animator.setDuration(duration);
    }


    public void setRadius(float radiu) {
        // Cancelling reports to the EndListener before the dots are laid out again and the
        // animation restarts.
        cancelIfRunning();
        layoutParticles(radiu);
        startAnimation();
    }

    public void setRepeatCount(int count) {
        // Replaces the endless repeat set at construction; a finite count lets the animation end
        // by itself and call the EndListener.
        animator.setRepeatCount(count);
    }

    public interface EndListener {
        public void onEnd();
    }
}
