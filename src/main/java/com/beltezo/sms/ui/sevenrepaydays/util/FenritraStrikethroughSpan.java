package com.beltezo.sms.ui.sevenrepaydays.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.StrikethroughSpan;

import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

/**
 * 处理text添加了删除线是否可以设置颜色
 */
@SuppressLint("ParcelCreator")
public class FenritraStrikethroughSpan extends StrikethroughSpan{
    private Context context;
    private int colorId;

    /**
     * Sets the colorId colour before the base span draws, so the text and the strike line share
     * it. If no context is set, the paint keeps its current colour. If the resource is missing, the
     * error is logged and the paint keeps its current colour.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        try{
            if (context != null) {
                ds.setColor(context.getResources().getColor(colorId));
            }
        }catch(Resources.NotFoundException e){
            CbDebugUtil.exception(e);
        }
        super.updateDrawState(ds);
    }
}
