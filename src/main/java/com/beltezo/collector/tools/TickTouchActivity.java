/*
 * Builds a full-screen TickMonitorLayout with a centred FloatView image as this activity's
 * content. Once the activity is attached to a window, it replays through its own
 * dispatchTouchEvent any MotionEvent passed in the launching Intent.
 */
package com.beltezo.collector.tools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.beltezo.collector.tools.view.FloatView;
import com.beltezo.collector.tools.view.TickMonitorLayout;

public class TickTouchActivity extends AppCompatActivity {

	/**
	 * Intent extra keys; only TOUCH_EVENT is read in this class.
	 */
	public static final String TOUCH_EVENT = "touchEvent";
	public static final String POSITION_X = "positionX";
	public static final String POSITION_Y = "positionY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final TickMonitorLayout localLayout = new TickMonitorLayout(this);
		localLayout.setFitsSystemWindows(false);
		ImageView localImageView = new FloatView(this);
		localImageView.setImageResource(R.drawable.float_view);
		localImageView.setClickable(true);
		FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		localLayoutParams.gravity = Gravity.CENTER;
		localImageView.setLayoutParams(localLayoutParams);
		localImageView.setId(R.id.__trap_float_view);
		localImageView.setFitsSystemWindows(false);
		localLayout.addView(localImageView);
		localLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(localLayout);
		// Clears fitsSystemWindows on every ancestor View above the content; the walk stops at the
		// first parent that is not a View.
		ViewParent parent = localLayout.getParent();
		while (parent instanceof View){
			((View) parent).setFitsSystemWindows(false);
			parent = parent.getParent();
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Intent secondIntent = getIntent();
		// getParcelableExtra gives null when no event was passed, and then nothing is dispatched.
		MotionEvent ev = secondIntent.getParcelableExtra(TOUCH_EVENT);
		if (ev != null) {
			// A copy made by MotionEvent.obtain is dispatched, not the event taken from the
			// Intent; by this point the hierarchy is in a window and can receive it.
			MotionEvent localMotionEvent = MotionEvent.obtain(ev);
			dispatchTouchEvent(localMotionEvent);
		}
	}
}
