/*
 * A custom View that shows a supplied bitmap as its background and holds reveal settings
 * (horizontal and vertical radius, a percent and an expand flag) that callers set from outside.
 * Each measure pass copies the measured size into a bounds rectangle. The constructors prepare an
 * anti-aliased black paint and an empty path. Drawing is left to View's default, which paints the
 * background.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

public  class RevealPathView extends View{

    private Bitmap bitmap;
    private Rect bounds;
    private Path path;
    private Paint paint;
    private RoundListener roundListener;
    private float percent;
    private int radiusX;
    private int radiusY;
    boolean attached = false;
    private boolean expend = false;
    private int sentinel = -1;

    public RevealPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RevealPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }

    public interface RoundListener {
    }

    public RoundListener getmListener() {
        return roundListener;
    }

    public void setRoundListener(RoundListener roundListener) {
        this.roundListener = roundListener;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when
     * there is no such resource, so the height then stays 0 instead of the lookup throwing.
     */
    public int getStatusBarHeight(){
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set to true when the view joins a window. Nothing in this class sets it back to false.
        attached  = true;
    }

    public void setBitMap(Bitmap bitmap){
        this.bitmap = bitmap;
        // Wrapping the bitmap as the background lets the framework stretch it to the view's
        // bounds. invalidate schedules a redraw so the new image appears.
        setBackground(new BitmapDrawable(bitmap));
        invalidate();
    }

    public int getRadiusX() {
        return radiusX;
    }

    public void setRadiusX(int radiusX) {
        this.radiusX = radiusX;
    }

    public int getRadiusY() {
        return radiusY;
    }

    public void setRadiusY(int radiusY) {
        this.radiusY = radiusY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The rectangle is created on the first measure and reused afterwards. It always spans
        // from 0,0 to the measured size, so a 1080x600 view gives right=1080 and bottom=600.
        if (bounds == null) {
            bounds = new Rect();
        }
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = getMeasuredWidth();
        bounds.bottom = getMeasuredHeight();
    }

    private void initPaint(){
        paint = new Paint();
        path = new Path();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * The Float parameter is auto-unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setPercent(Float  percent) {
        this.percent = percent;
    }
}
