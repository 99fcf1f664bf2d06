/*
 * Draws either a tinted copy of its background or, when it has none, a 1dip rounded outline. The
 * first onDraw with a background renders it to a bitmap, tints it with strokeColor, swaps it in as
 * the background and caches it. setColor clears the cache so the next draw tints again, and
 * setViewBackgroundColor turns the tinting off.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.beltezo.sms.R;

import unnamed.BaseModuleResourceIds;
import unnamed.BitmapUtils;
import unnamed.StatusBarUtils;

public class OvalView extends View {
    private Bitmap cachedBitmap;
    private float radius;
    /**
     * Default when no attributes are read, as in the one-argument constructor.
     */
    int strokeColor = -99999;
    private boolean applyOvalBackground = true;

    public OvalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                BaseModuleResourceIds.styleable.oval_view);

        // Attribute index 0 is the color, defaulting to white; index 1 is the corner radius,
        // defaulting to -1.
        strokeColor = typedArray.getColor(0, Color.WHITE);
        radius = typedArray.getDimensionPixelSize(1, -1);

        typedArray.recycle();
    }

    public OvalView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.strokeColor = color;
        setBackgroundResource(R.drawable.payment_state_boder);
        // Clearing the cache makes onDraw re-render and re-tint the new background.
        cachedBitmap = null;
        invalidate();
    }

    public void setViewBackgroundColor(int color) {
        setBackgroundColor(color);
        applyOvalBackground = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getBackground();
        // Only the first draw with a background builds the cache; later draws reuse the swapped-in
        // background.
        if (null != drawable && null == cachedBitmap) {
            if (applyOvalBackground) {
                Bitmap bitmap = BitmapUtils.drawableToBitmap(drawable,
                        getMeasuredWidth(), getMeasuredHeight());
                cachedBitmap = BitmapUtils.tintBitmap(bitmap, strokeColor);
                setBackgroundDrawable(BitmapUtils.toDrawable(cachedBitmap));
                // Redraws so the tinted background replaces the one read at the start of this
                // pass.
                invalidate();
            }
        }

        super.onDraw(canvas);

        // drawable was read before any swap, so the outline appears only on views that have no
        // background at all.
        if (null == drawable) {
            Paint paint = new Paint();
            // A value of -1 is replaced by the -99999 default before painting.
            strokeColor = (strokeColor == -1) ? -99999 : strokeColor;
            paint.setColor(strokeColor);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            float strokeWidth = StatusBarUtils.dip2px(getContext(), 1.0F);
            paint.setStrokeWidth(strokeWidth);
            RectF oval = new RectF();
            oval.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            // The outline spans the measured size with the configured corner radius.
            canvas.drawRoundRect(oval, radius, radius, paint);
        }
    }
}
