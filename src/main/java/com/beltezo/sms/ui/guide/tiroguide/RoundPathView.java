/*
 * Draws a bitmap scaled to the view's full measured size but clipped to a circle, so changing the
 * radius fraction reveals more or less of it. The circle's center comes from radiusX and radiusY,
 * and its radius is percent times the view height. Nothing is drawn until a bitmap is set.
 */
package com.beltezo.sms.ui.guide.tiroguide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RoundPathView extends View{

    private Paint paint;
    private Rect rect;
    private Bitmap bitmap;
    private Path path;
    /**
     * Fraction of the view height used as the clip radius. It defaults to 0, which shows nothing.
     */
    private float percent;
    /**
     * Used as the x and the y of the circle's center in pixels, not as radii.
     */
    private int radiusX;
    private int radiusY;
    private OnRoundListener roundListener;
    private int state = -1;

	public OnRoundListener getmListener() {
        return roundListener;
    }

    public interface OnRoundListener {
    }

    public RoundPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public RoundPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public void setRoundListener(OnRoundListener roundListener) {
        this.roundListener = roundListener;
    }

    //获得状态栏的高度
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the system status bar dimension by name and returns 0 when the resource is
        // absent.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public void setmBitMap(Bitmap bitMap) {
        this.bitmap = bitMap;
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
        // The target rect always covers the full measured size, so drawBitmap stretches the whole
        // bitmap to fit.
        if (rect == null) {
            rect = new Rect();
        }
        rect.left = 0;
        rect.top = 0;
        rect.right = getMeasuredWidth();
        rect.bottom = getMeasuredHeight();
    }

    private void initPaint() {
        paint = new Paint();
        path = new Path();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // Example: percent 0.5 on an 800 px tall view gives a 400 px radius.
        int radius = (int) (percent * ((float) this.getHeight()));
        path.reset();
        path.addCircle(radiusX, radiusY, radius, Path.Direction.CW);
        // The clip stays in force for the rest of this draw, so only the circular part of the
        // bitmap appears.
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, null, rect, paint);
    }

    /**
     * None of the setters calls invalidate, so callers must request a redraw. A null argument
     * throws when it is unboxed.
     */
    public void setPercent(Float percent) {
        this.percent = percent;
    }
}
