/*
 * Resolves the window manager's global object once, in the constructor, by reading the private
 * mGlobal field of android.view.WindowManagerImpl from the context's window service. It then reads
 * that object's mViews and mParams lists, or calls its methods by name, through Reflect. Every
 * accessor returns null when the lookup failed, so callers must check for null.
 */
package com.beltezo.collector.tools.window;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reflective access to the window manager's global instance and its views and layout parameters.
 */
public class GlobalWindowWrapper {

    private Object mWindowGlobal;

    public GlobalWindowWrapper(Context context) {
        Object o = getmGlobalForField(context);
        mWindowGlobal = o;
    }

    /**
     * True only when the constructor's lookup produced a global object.
     */
    private boolean assertInit() {
        return null != mWindowGlobal;
    }

    public View getRootView(String name) {
        if(!assertInit()) {
            return null;
        }
        return Reflect.on(mWindowGlobal).call("getRootView", name).get();
    }
    
    public List<View> getRootViews() {
        return getmViewsForField();
    }
    
    public List<WindowManager.LayoutParams> getLayoutParams() {
    	 return getmParamsForField();
    }

    private List<WindowManager.LayoutParams> getmParamsForField() {
        if(!assertInit()) {
            return null;
        }
        return Reflect.on(mWindowGlobal).field("mParams").get();
	}

	private List<View> getmViewsForField() {
        if(!assertInit()) {
            return null;
        }
        // Reads the private list by field name; GlobalWindowManager treats its last element as the
        // topmost window.
        return Reflect.on(mWindowGlobal).field("mViews").get();
    }

    private String[] getViewRootNames() {
        if(!assertInit()) {
            return null;
        }
        return Reflect.on(mWindowGlobal).call("getViewRootNasmes").get();
    }

    private Object getmGlobalForField(Context context) {
        // The lookup runs only while nothing is cached; the constructor reaches here with the
        // field still null.
        if (null == mWindowGlobal) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Any failure to find the class or field, or to read it, is swallowed, leaving
            // mWindowGlobal null.
            try {
                Class mWindowManagerImplCls= Class.forName("android.view.WindowManagerImpl");
                if (mWindowManagerImplCls == null){
                    return null;
                }
                Field mGlobalField = mWindowManagerImplCls.getDeclaredField("mGlobal");
                mGlobalField.setAccessible(true);
                if (mGlobalField != null) {
                    mWindowGlobal = mGlobalField.get(windowManager);
                }
            }
            catch (Exception e) {
            }
        }
        return mWindowGlobal;
    }
}
