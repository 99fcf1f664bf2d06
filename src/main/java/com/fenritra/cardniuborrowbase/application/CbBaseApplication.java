package com.fenritra.cardniuborrowbase.application;

import android.content.Context;

import com.fenritra.base.application.BaseApplication;

/**
 * The loan module's view of the running application: its context and its strings. The module
 * runs inside the app's own Application, so both come from BaseApplication's context.
 */
public class CbBaseApplication {

    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }
}
