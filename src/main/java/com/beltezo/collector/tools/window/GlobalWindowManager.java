package com.beltezo.collector.tools.window;

import android.content.Context;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import java.util.List;

/*
 * Reads the windows currently attached to the window manager.
 */
public final class GlobalWindowManager {

    /**
     * Eagerly created singleton. The wrapper is built lazily on the first call, using whichever
     * context arrives first.
     */
    private static final GlobalWindowManager INSTANCE = new GlobalWindowManager();

    public static GlobalWindowManager getInstance() {
        return INSTANCE;
    }

    private GlobalWindowWrapper mGlobalWindowWrapper;

    /**
     * Get the top view, which by default should be the topmost window in the 
     * {@link android.view.WindowManager} list displayed.
     */
    public View getTopView(Context context) {
        // The wrapper is created once and cached, so later contexts are ignored. If reflection
        // failed, the cached wrapper yields null lists and this returns null on every call.
        if (null == mGlobalWindowWrapper) {
            mGlobalWindowWrapper = new GlobalWindowWrapper(context);
        }
        List<View> viewList =  mGlobalWindowWrapper != null ? mGlobalWindowWrapper.getRootViews() : null;
        if (viewList != null && viewList.isEmpty() == false) {
            // The last entry is treated as the topmost window.
            View view = viewList.get(viewList.size() - 1);
            if (view != null) {
                return view;
            } 
        }
        return null;
    }
    
    /**
     * Get the topmost layout parameter will be displayed in the {@link android.view.WindowManager}.
     */
    public LayoutParams getTopWindowLayoutParams(Context context) {
        if (null == mGlobalWindowWrapper) {
            mGlobalWindowWrapper = new GlobalWindowWrapper(context);
        }
        List<LayoutParams> viewList =  mGlobalWindowWrapper != null ? mGlobalWindowWrapper.getLayoutParams() : null;
        if (viewList != null && viewList.isEmpty() == false) {
            // Uses the same index as getTopView, so both describe the same window while the two
            // lists line up.
            LayoutParams view = viewList.get(viewList.size() - 1);
            if (view != null) {
                return view;
            } 
        }
        return null;
    }
    
    /**
     * Whether the topmost window is a touchable, focusable application or sub window.
     */
    public boolean hasSubWindow(Context context) {
        // False when no params are available, for example after a reflection failure or with no
        // attached window.
        final LayoutParams topLayoutParams = getTopWindowLayoutParams(context);
        return null != topLayoutParams
                /* Whether to be a sub window or an application window */
                && ((topLayoutParams.type >= LayoutParams.FIRST_SUB_WINDOW
                && topLayoutParams.type <= LayoutParams.LAST_SUB_WINDOW)
                || topLayoutParams.type == LayoutParams.TYPE_APPLICATION)
                /* Whether the window receives touches */
                && (topLayoutParams.flags & LayoutParams.FLAG_NOT_TOUCHABLE)
                != LayoutParams.FLAG_NOT_TOUCHABLE
                /* Whether the window can take focus */
                && (topLayoutParams.flags & LayoutParams.FLAG_NOT_FOCUSABLE)
                != LayoutParams.FLAG_NOT_FOCUSABLE;
    }

}
