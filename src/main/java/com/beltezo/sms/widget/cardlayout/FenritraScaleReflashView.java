/*
 * Pull-to-refresh header that turns drag offsets into visuals. offsetTopAndBottom accumulates the
 * offset, enlarges a background view supplied through setBgView, and scales and slides an inflated
 * content container while a spinner rotates. start, run and stop drive a 50ms redraw loop on the
 * main handler, and onStatusChanged updates the status text.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.beltezo.sms.R;

/**
 * 下拉刷新有放大处理的headview
 */
public class FenritraScaleReflashView extends RefreshView implements Runnable {

	private View container, bgView;
	private TextView messageView;
	// 用于做旋转动作
	private View progressView;
	// 当前偏移量
	protected int offset;
	// 百分比
	protected float percent;
	private Handler handler = new Handler();
	// 正在运行
	private boolean running;
	// 最大的滑动距离
	private float maxOffset = 0F;
	private int spacing;
	private Animation rotateAnimation;
	private boolean animationStarted = false;

	public FenritraScaleReflashView(Context context, PullRefreshLayout layout) {
		super(context, layout);
		initViews();
	}

	@Override
	public void setBgView(View v) {
		this.bgView = v;
	}

	private void initViews() {
		inflate(getContext(), R.layout.refresh_head_layout, this);

		container = findViewById(R.id.container_ly);
		messageView = (TextView) findViewById(R.id.tv_reflash_message);

		progressView = findViewById(R.id.progress_iv);
		rotateAnimation = AnimationUtils
				.loadAnimation(getContext(), R.anim.rotating);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setDuration(500);

		spacing = (int) getResources().getDimension(R.dimen.dimen_10_dip);
		
		animationStarted = false;
	}

	@Override
	public void setPercent(float percent) {
		this.percent = percent;
	}

	@Override
	public void offsetTopAndBottom(int offset) {
		// Only two thirds of each delta is kept, with integer truncation: 3 adds 2 and 1 adds
		// nothing. The view itself is not moved. The sum persists until resetOffset.
		this.offset += offset * 2 / 3;

		// 获得最大的距离
		if (maxOffset == 0F) {
			maxOffset = getResources().getDimension(R.dimen.dimen_20_dip);
		}

		float percent = (float) this.offset / maxOffset;
		if (percent > 1.5f) {
			percent = 1.5f;
		}
		
		// setBgView must have been called before the first offset. A pivot at the top centre makes
		// the background grow downward and outward.
		ViewCompat.setPivotY(bgView, 0.0F);
		ViewCompat.setPivotX(bgView, bgView.getWidth() / 2);

		// 控制背景图放大
		float scalePayment = percent * 0.25f + 1;
		if (scalePayment < 1) {
			scalePayment = 1;
		}
		
		ViewCompat.setScaleY(bgView, scalePayment);
		ViewCompat.setScaleX(bgView, scalePayment);

		// 控制刷新头中内容的放大和位移
		if (percent <= 1 && percent > 0) {
			ViewCompat.setPivotX(container, container.getWidth() / 2);
			ViewCompat.setPivotY(container, 0.0F);
			ViewCompat.setTranslationY(container, 0.0F);
			
			if (!animationStarted) {
				animationStarted = true;
				progressView.startAnimation(rotateAnimation);
			}
		} else if (percent <= 0) {
			if (animationStarted) {
				animationStarted = false;
				progressView.clearAnimation();
			}
			percent = 0;
		} else {
			percent = 1;
		}
		
		// The container slides down with the accumulated offset plus a 10dip gap.
		ViewCompat.setTranslationY(container, this.offset + spacing);
		ViewCompat.setScaleX(container, percent);
		ViewCompat.setScaleY(container, percent);
	}

	public void resetOffset() {
		// 重置偏移量
		offset = 0;
	}

	@Override
	public void start() {
		running = true;
		// While running, run reposts itself every 50ms and redraws.
		handler.postDelayed(this, 50);
	}

	@Override
	public void run() {
		if (running) {
			handler.postDelayed(this, 50);
			invalidate();
		}
	}

	@Override
	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	@Override
	public void onStatusChanged(CharSequence status) {
		// Skips setText when the text is unchanged.
		if (status.equals(messageView.getText())) {
			return;
		}

		messageView.setText(status);
	}

	public void onFinish() {

	}
}
