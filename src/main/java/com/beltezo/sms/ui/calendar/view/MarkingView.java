/*
 * An overlay that dims everything except a rounded-rectangle window and keeps touches from
 * reaching the views below it. A caller supplies the window with setRect and an optional cancel
 * view with setCancelButton. While a rect is set, onDraw clips out the rounded rect and fills the
 * rest with a translucent gray. Touches are intercepted and consumed, except those inside the
 * cancel view's hit rect, which pass through to that child.
 */
package com.beltezo.sms.ui.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.beltezo.sms.R;

public class MarkingView extends RelativeLayout {

	private RectF rect;
	private View cancelButton;

	public MarkingView(Context context) {
		super(context);
		// Draws in a software layer because the XOR clip in onDraw is a region operation that
		// hardware-accelerated canvases do not support.
		this.setLayerType(RelativeLayout.LAYER_TYPE_SOFTWARE, null);
	}

	public MarkingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setLayerType(RelativeLayout.LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * Does not invalidate; the new rect shows on the next draw.
	 */
	public void setRect(RectF rect) {
		this.rect = rect;
	}

	public void setCancelButton(View cancelButton) {
		this.cancelButton = cancelButton;
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (rect != null) {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setAntiAlias(true);
			Path path = new Path();
			// Corner radius is 60 px on both axes.
			path.addRoundRect(rect, 60, 60, Path.Direction.CCW);
			canvas.save();
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			path.setFillType(Path.FillType.WINDING);
			// XOR of the full clip with the path leaves only the area outside the rounded rect, so
			// the gray fill skips the window.
			canvas.clipPath(path, Region.Op.XOR);
			canvas.drawColor(getResources().getColor(R.color.gray_bg_alpha));
			canvas.restore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches this view, so views underneath never get it.
        return true;
    }

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// getHitRect is in the parent's coordinates and ev in this view's, so the check matches
		// only when cancelButton is a direct child.
		if (cancelButton != null) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			Rect cancleRect = new Rect();
			cancelButton.getHitRect(cancleRect);
			if (cancleRect.contains(x, y)) {
				return false;
			}
		}
		return true;
	}

}
