package com.beltezo.collector.tools.tickinfo;

import android.graphics.Bitmap;
import android.view.View;

/**
 * One card of the tick detail lists: a title, a line under it, an optional picture and what a tap
 * does (null: nothing).
 */
public class TickItemInfo {
    public final String title;
    public final String subTitle;
    public final Bitmap pic;
    public final View.OnClickListener listener;

    public TickItemInfo(String title, String subTitle, Bitmap pic, View.OnClickListener listener) {
        this.title = title;
        this.subTitle = subTitle;
        this.pic = pic;
        this.listener = listener;
    }
}
