/*
 * A link span that colors its text and background from resource ids, switches to the visited pair
 * once setVisited(true) is called, and draws no underline. A click with a non-empty URL starts the
 * intent from CbWebBrowserActivity.buildIntent, and falls back to URLSpan's own handling when that
 * returns null.
 */
package com.fenritra.cardniuborrow.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import com.fenritra.cardniuborrow.ui.CbWebBrowserActivity;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

@SuppressLint("ParcelCreator")
public final class ColorUrlSpan extends URLSpan {
    private Context context;

    private int textColor;
    private int visitedTextColor;
    private int bgColor;
    private int visitedBgColor;
    private boolean visited;
    
    /**
     * The visited background reuses bgColor, so only the text color changes after a visit.
     */
    public ColorUrlSpan(Context context, String url, int textColor, int visitedTextColor, int bgColor) {  
        this(context, url, textColor, visitedTextColor, bgColor, bgColor);
    }  
    
    public ColorUrlSpan(Context context, String url, int textColor, int visitedTextColor, int bgColor, int visitedBgColor) {
        super(url);
        this.context = context;
        this.textColor = textColor;
        this.visitedTextColor = visitedTextColor;
        this.visitedBgColor = visitedBgColor;
        this.bgColor = bgColor;
    }
    
    public void setVisited(boolean visited) {
        this.visited = visited;
    }
    
    @Override
    public void onClick(View widget) {
        Intent intent = null;
        String url = getURL();
        // An empty or null URL makes the click do nothing.
        if (!TextUtils.isEmpty(url)) {
            intent = CbWebBrowserActivity.buildIntent(context, url);
            if (intent != null) {
                context.startActivity(intent);
            } else {
                super.onClick(widget);
            }
        }
    }
    
    @Override
    public void updateDrawState(TextPaint ds) {  
        // Both values are resource ids resolved on every draw; if a lookup fails, the exception is
        // logged and any value not yet set keeps what the paint had.
        try {
            Resources resources = context.getResources();
            ds.setColor(resources.getColor(visited ? visitedTextColor : textColor));
            ds.bgColor = resources.getColor(visited ? visitedBgColor : bgColor);
        } catch (Resources.NotFoundException e) {
            CbDebugUtil.exception(e);
        }  
        // This runs outside the try, so the underline is removed even when a color lookup fails.
        ds.setUnderlineText(false);
    }  
}
