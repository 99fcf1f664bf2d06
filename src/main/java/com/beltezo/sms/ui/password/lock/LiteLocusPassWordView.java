package com.beltezo.sms.ui.password.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small 3x3 copy of a LocusPassWordView that shows which points a pattern joined, e.g. the first
 * drawing while the user draws the pattern again to confirm it.
 */
public class LiteLocusPassWordView extends View {

    private final int[][] states = new int[3][3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LiteLocusPassWordView(Context context) {
        this(context, null);
    }

    public LiteLocusPassWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiteLocusPassWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Copies the states of the grid's points, so later changes to the grid do not show here.
     */
    public void setsPoints(LocusPassWordView.Point[][] points) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                states[row][col] = points[row][col].state;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight());
        float cell = side / 3f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        float radius = cell / 4f;
        paint.setStrokeWidth(Math.max(1f, radius / 4f));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int state = states[row][col];
                paint.setColor(LocusPassWordView.colorOf(state));
                paint.setStyle(state == LocusPassWordView.Point.STATE_NORMAL ? Paint.Style.STROKE : Paint.Style.FILL);
                canvas.drawCircle(left + cell * col + cell / 2f, top + cell * row + cell / 2f, radius, paint);
            }
        }
    }
}
