package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ListResult;

/**
 * 首页七天待还的简版入口卡片。A variant inflates its own layout, shows the seven-day bill total
 * that setVo hands it, and recolors itself from the current skin in refreshSkin.
 */
public abstract class SimpleSevenRepayEntryView extends FrameLayout {

    public SimpleSevenRepayEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setVo(ListResult vo);

    public abstract void refreshSkin();
}
