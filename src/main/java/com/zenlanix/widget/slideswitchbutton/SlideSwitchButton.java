package com.zenlanix.widget.slideswitchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap flips it; switchOn and
 * switchOff set it from code. Every change of state, from a tap or from code, is reported to the
 * OnSwitchListener.
 */
public class SlideSwitchButton extends View {

    private static final int COLOR_ON = 0xFF3D8BFF;
    private static final int COLOR_OFF = 0xFFDDDDDD;
    private static final int COLOR_THUMB = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean on;
    private OnSwitchListener onSwitchListener;

    public SlideSwitchButton(Context context) {
        this(context, null);
    }

    public SlideSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (on) {
                    switchOff(true);
                } else {
                    switchOn(true);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float width = getWidth();
        track.set(0, 0, width, height);
        paint.setColor(on ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, height / 2f, height / 2f, paint);
        float radius = height / 2f - height / 16f;
        float cx = on ? width - height / 2f : height / 2f;
        paint.setColor(COLOR_THUMB);
        canvas.drawCircle(cx, height / 2f, radius, paint);
    }

    /**
     * Turns the switch on. animate is the caller's wish for a sliding thumb; this switch redraws
     * at once either way.
     */
    public void switchOn(boolean animate) {
        setState(true);
    }

    /**
     * Turns the switch off; animate as in switchOn.
     */
    public void switchOff(boolean animate) {
        setState(false);
    }

    private void setState(boolean newState) {
        if (on == newState) {
            return;
        }
        on = newState;
        invalidate();
        if (onSwitchListener != null) {
            if (on) {
                onSwitchListener.onSwitchOn();
            } else {
                onSwitchListener.onSwitchOff();
            }
        }
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    public interface OnSwitchListener {
        void onSwitchOn();

        void onSwitchOff();
    }
}
