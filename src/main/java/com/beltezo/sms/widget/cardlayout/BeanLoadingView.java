/*
 * Draws up to three small filled dots side by side, centred vertically, with their positions and
 * the number shown held in fields. initView prepares the anti-aliased paint that both constructors
 * share.
 */
package com.beltezo.sms.widget.cardlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.beltezo.sms.R;


/**
 * 豆豆加载动画
 */
public class BeanLoadingView extends View {

	/**
	 * Positions start at -10, left of the visible area.
	 */
	private int leftBallX = -10;
	private int middleBallX = -10;
	private int rightBallX = -10;

	private int visibleBallCount = 10;
	private int ballRadius = 1;

	private ValueAnimator[] animators = new ValueAnimator[3];

	private Paint paint;

	/**
	 * Holds a color resource id until setColor replaces it with a color value.
	 */
	private int color = R.color.theme_color_text_0;

	public BeanLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public BeanLoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * 设置豆豆颜色
	 */
	public void setColor(int color) {
		// Takes a color value, not a resource id, because it goes straight to the paint.
		this.color = color;
		paint.setColor(this.color);
	}

	void initView() {
		ballRadius = (int) getResources().getDimension(R.dimen.dimen_1_dip);

		paint = new Paint();
		paint.setColor(getResources().getColor(color));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Cases fall through: 2 draws all three dots, 1 draws the middle and left dots, and 0
		// draws only the left one; any other count draws nothing.
		switch (visibleBallCount) {
		case 2:
			canvas.drawCircle(rightBallX, getHeight() / 2, ballRadius, paint);
		case 1:
			canvas.drawCircle(middleBallX, getHeight() / 2, ballRadius, paint);
		case 0:
			canvas.drawCircle(leftBallX, getHeight() / 2, ballRadius, paint);
		default:
			break;
		}
	}
}
