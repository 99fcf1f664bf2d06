/*
 * Rotates a list of items through a two-line view, showing two consecutive items per page. The
 * page slides up every few seconds. A Handler loop posts scrollMessage to itself with a still-time
 * delay; each tick advances currentIndex and fills the hidden child before animating it in. The
 * loop starts when a list is set or the view is attached with a non-empty list, and it stops on
 * detach. Clicking either title logs with importType and opens that item's URL.
 */
package com.beltezo.sms.ui.calendar.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.beltezo.sms.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoVerticalInfo;
import unnamed.CollectionUtils;
import unnamed.LogHelper;
import unnamed.UrlRouter;

public class AutoVerticalScrollerView extends ViewSwitcher implements ViewSwitcher.ViewFactory {

	private final int scrollMessage = 0;
	private final int stopMessage = 1;

	/**
	 * Milliseconds each page stays before the next slide.
	 */
	private final long textStillTime = 4000;
	private Context context;

	private List<AutoVerticalInfo> communityInfos = new ArrayList<AutoVerticalInfo>();
	/**
	 * Starts at -1 so the first tick increments it to 0 and shows the first pair.
	 */
	private int currentIndex = -1;
	private Handler scrollHandler;
	private int importType;

	public AutoVerticalScrollerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Must run in the constructor: it creates scrollHandler, which
		// setImportSuccessCommunityInfos and the attach callbacks use without a null check.
		initTiming();
	}

	private void initTiming() {
		setTextStillTime(textStillTime);
		setAnimTime(300);
	}

	/**
	 * 设置进出动画的时间
	 * 
	 * @param time
	 */
	public void setAnimTime(long time) {

		// The factory is set only once, because ViewSwitcher allows only two children.
		if (getChildCount() == 0) {
			setFactory(this);
		}
		// 设置进出动画
		Animation in = new TranslateAnimation(0, 0, time, 0);
		// time serves as both the duration in ms and the slide distance in px; 300 slides the page
		// 300 px up in 300 ms.
		in.setDuration(time);
		in.setInterpolator(new AccelerateInterpolator());

		Animation out = new TranslateAnimation(0, 0, 0, -time);
		out.setDuration(time);
		out.setInterpolator(new AccelerateInterpolator());

		setInAnimation(in);
		setOutAnimation(out);
	}

	public void setImportSuccessCommunityInfos(List<AutoVerticalInfo> importSuccessCommunityInfos) {
		this.communityInfos = importSuccessCommunityInfos;
		// Skips the send when a tick is already queued, so only one loop runs; the running loop
		// picks up the new list on its next tick.
		if (!scrollHandler.hasMessages(scrollMessage)) {
			scrollHandler.sendEmptyMessage(scrollMessage);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (CollectionUtils.isNotEmpty(communityInfos) && !scrollHandler.hasMessages(scrollMessage)) {
			scrollHandler.sendEmptyMessage(scrollMessage);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing pending ticks ends the self-rescheduling loop; onAttachedToWindow restarts it.
		scrollHandler.removeMessages(scrollMessage);
		super.onDetachedFromWindow();
	}

	public void setImportType(int importType) {
		this.importType = importType;
	}

	@Override
	public View makeView() {
		// attachToRoot is false because ViewSwitcher adds the returned view itself.
		return LayoutInflater.from(context).inflate(R.layout.auto_vertical_scroller_view_layout, this, false);
	}

	/**
	 * 设置文字停留的时间
	 * 
	 * @param stillTime
	 */
	public void setTextStillTime(final long stillTime) {

		// The loop starts when the item list is set or the view is attached again. Each message
		// schedules the next one, so only stopMessage or detaching ends it.
		scrollHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				switch (msg.what) {
				case scrollMessage:
					// With an empty list the loop keeps ticking but leaves the view unchanged.
					if (CollectionUtils.isNotEmpty(communityInfos)) {
						currentIndex += 1;
						setValue(currentIndex);
					}
					scrollHandler.sendEmptyMessageDelayed(scrollMessage, stillTime);
					break;

				case stopMessage:
					scrollHandler.removeMessages(scrollMessage);
					break;

				default:
					break;
				}
			}
		};
	}

	private void setValue(int index) {
		int size = communityInfos.size();
		// Each page advances two items: with 5 items, index 0 gives 0 and 1, index 2 gives 4 and
		// then wraps to 0, and index 3 gives 6 % 5 = 1 and 2. The caller only reaches this with a
		// non-empty list.
		int firstIndex = (2 * index) % size;
		final AutoVerticalInfo firstAutoVerticalInfo = communityInfos.get(firstIndex);
		int secondIndex = firstIndex == size - 1 ? 0 : firstIndex + 1;
		final AutoVerticalInfo secondAutoVerticalInfo = communityInfos.get(secondIndex);
		// Fills the currently hidden child; showNext then animates it in.
		View next = getNextView();
		TextView firstTagTV = (TextView) next.findViewById(R.id.first_line_tag_tv);
		TextView firstTitleTV = (TextView) next.findViewById(R.id.first_line_title_tv);
		TextView secondTagTV = (TextView) next.findViewById(R.id.second_line_tag_tv);
		TextView secondTitleTV = (TextView) next.findViewById(R.id.second_line_title_tv);
		firstTagTV.setText(firstAutoVerticalInfo.getTag());
		firstTitleTV.setText(firstAutoVerticalInfo.getTitle());
		secondTagTV.setText(secondAutoVerticalInfo.getTag());
		secondTitleTV.setText(secondAutoVerticalInfo.getTitle());
		// Listeners are rebuilt on each page so they open the items now shown.
		firstTitleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.writeLog(importType, "shequ", true);
                UrlRouter.openUrl(context, firstAutoVerticalInfo.getUrl());
            }
        });
		secondTitleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.writeLog(importType, "shequ", true);
                UrlRouter.openUrl(context, secondAutoVerticalInfo.getUrl());
            }
        });
		showNext();
	}
}
