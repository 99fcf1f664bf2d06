package com.beltezo.messager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The picture of a picture message: drawn inside a rounded shape, with a dark veil over it whose
 * alpha (0-255) is set while the picture uploads.
 */
public class PorterShapeImageView extends AppCompatImageView {

    private final Path mShape = new Path();
    private final RectF mBounds = new RectF();
    private final Paint mForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private int mForegroundAlpha;

    public PorterShapeImageView(Context context) {
        this(context, null);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
        mForegroundPaint.setColor(Color.BLACK);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setForegroundAlpha(int alpha) {
        if (mForegroundAlpha != alpha) {
            mForegroundAlpha = alpha;
            invalidate();
        }
    }

    public int getForegroundAlpha() {
        return mForegroundAlpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mBounds.set(0, 0, getWidth(), getHeight());
        mShape.reset();
        mShape.addRoundRect(mBounds, mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mShape);
        super.onDraw(canvas);
        if (mForegroundAlpha > 0) {
            mForegroundPaint.setAlpha(mForegroundAlpha);
            canvas.drawRect(mBounds, mForegroundPaint);
        }
        canvas.restoreToCount(save);
    }
}
