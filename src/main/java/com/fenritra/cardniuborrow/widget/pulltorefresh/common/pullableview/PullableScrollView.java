/*
 * A ScrollView whose Validatable.isValid check is true only when its vertical scroll offset is
 * zero; the three constructors only pass their arguments on to ScrollView.
 */
package com.fenritra.cardniuborrow.widget.pulltorefresh.common.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ScrollView;

import unnamed.Validatable;

public class PullableScrollView extends ScrollView implements Validatable {

	public PullableScrollView(Context context) {
		super(context);
	}

	public PullableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	// True while the view is scrolled to the very top
	@Override
	public boolean isValid() {
		return getScrollY() == 0;
	}

}
