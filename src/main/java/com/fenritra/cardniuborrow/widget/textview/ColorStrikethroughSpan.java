/*
 * A strikethrough span that sets the paint color from the resource id colorRes on each draw before
 * calling the base span, so the text and its line share that color; if the resource is missing,
 * the exception is logged and the paint keeps its current color.
 */
package com.fenritra.cardniuborrow.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.StrikethroughSpan;

import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

/**
 * 
 * 可变换颜色的删除线
 */
@SuppressLint("ParcelCreator")
public class ColorStrikethroughSpan extends StrikethroughSpan {
    private Context context;
    private int colorRes;
    
    public ColorStrikethroughSpan(Context context, int colorRes) {  
        super();
        this.context = context;
        this.colorRes = colorRes;
    }  
    
    @Override
    public void updateDrawState(TextPaint ds) {  
        try {
            ds.setColor(context.getResources().getColor(colorRes));
        } catch (Resources.NotFoundException e) {
            CbDebugUtil.exception(e);
        }  
        super.updateDrawState(ds);  
    }  
}
