/*
 * Gives empty default activity callbacks, so each web function overrides only the hooks it needs.
 * The constructor ignores its context.
 */
package com.fenritra.base.jssdk.webfunction;

import android.content.Context;
import android.content.Intent;

import unnamed.ActivityCallbacks;

public class WebFunctionImpl implements ActivityCallbacks {
    public WebFunctionImpl(Context context) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }
}
