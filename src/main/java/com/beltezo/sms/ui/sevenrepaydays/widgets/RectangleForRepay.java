package com.beltezo.sms.ui.sevenrepaydays.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 画矩形
 */
public class RectangleForRepay extends View {

    private double left;
    private double centerY;
    private double width;
    private double halfHeight;
    private int radius;
    private Paint paint = new Paint();

    public RectangleForRepay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RectangleForRepay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 去锯齿
        paint.setAntiAlias(true);
        // 创建矩形
        RectF r = new RectF();
        // Each edge is cut to whole pixels. The top is centerY - halfHeight and the bottom is
        // centerY + halfHeight. Example: centerY 50 and halfHeight 20.7 give top 30 and
        // bottom 70.
        r.left = (int) left;
        r.right = (int) (left + width);
        r.top = (int) (centerY - (int) halfHeight);
        r.bottom = (int) (centerY + (int) halfHeight);
        canvas.drawRoundRect(r, radius, radius, paint);
        canvas.drawRect(r.right, radius, r.right, r.bottom, paint);
    }

}
