/*
 * FrameLayout that lets its superclass apply system-window insets but returns false, so the insets
 * are reported as not consumed and remain available to other views.
 */
package com.beltezo.sms.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsFrameLayout extends FrameLayout{
	
	public InsetsFrameLayout(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	public InsetsFrameLayout(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	
	@Override
	protected boolean fitSystemWindows(Rect insets){
		super.fitSystemWindows(insets);
		return false;
	}

}
