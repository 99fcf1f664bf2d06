/*
 * GridView that measures its height as large enough for all rows, so it can sit inside a scrolling
 * parent and show every item instead of scrolling on its own.
 */
package com.beltezo.sms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollGridView extends GridView {

	public ScrollGridView(Context context){
		super(context);
	}
	
	public ScrollGridView(Context context, AttributeSet attrs){
		super(context,attrs);
	}
	
	public ScrollGridView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}

	/**
	 * 重写该方法，达到使ScrollGridView适应ScrollView的效果
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		// MeasureSpec keeps its mode in the top two bits, so shifting the largest int right by 2
		// gives a size limit that fits in the remaining bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
