/*
 * Invisible pass-through activity that shows an empty View and dispatches its intent by action.
 * Route intents carry a destination Uri in "_navDesUri", which is opened with ARouter, and the
 * activity finishes once navigation reports it is done. Push intents are handed to
 * handlePushMessage when more than one activity is counted as alive; otherwise the intent is
 * started again and this screen closes. Any exception during dispatch is logged and finishes the
 * activity.
 */
package com.beltezo.sms.ui.navigate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.MyBaseApplication;

import unnamed.NavigationActions;
import unnamed.RouteNavigator;
import unnamed.RouterNavCallback;
import unnamed.Logger;

/**
 * 空白跳转route activity。
 */
@Route(path = "/app/emptyActivity")
public class NavigateJumpActivity extends HwPushMessageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = new View(this);
        setContentView(view);

        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        try {
            String action = intent.getAction();
            Logger.log("Action: " + action);
            Logger.log("Intent: " + intent.toURI());
            if (NavigationActions.ACTION_ROUTE.equalsIgnoreCase(action)) {
                handleRouteIntent(intent);
            } else if (NavigationActions.ACTION_HW_PUSH.equalsIgnoreCase(action)) {
                handleCallIntent(intent);
            }
        } catch (Exception e) {
            Logger.log(e);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
        super.onNewIntent(intent);
    }

    private void handleRouteIntent(Intent intent) {
        Uri desUri = intent.getParcelableExtra("_navDesUri");
        if (desUri != null) {
            // RouterNavCallback.onFinished closes this activity after navigation ends.
            ARouter.getInstance().build(desUri).navigation(mContext, new RouterNavCallback(mContext) {
                @Override
                public void onFinished() {
                    super.onFinished();
                    NavigateJumpActivity.this.finish();
                }
            });
        } else {
            // Without a destination there is nothing to route to, so the activity closes at once.
            Logger.warn("HandlePageRouterAction, navDesUri is null!");
            finish();
        }
    }

    private void handleCallIntent(Intent intent) {
        // The count must exceed one for the push to be handled here. With one or none, the same
        // intent is passed to startActivity and this activity finishes.
        boolean hasActivities = MyBaseApplication.getActivityCount() > 1;
        if (hasActivities) {
            // fromBackground is passed as true. If the intent is not handled, the activity closes.
            if (!handlePushMessage(intent, true)) {
                Logger.warn("Unknown call from...");
                finish();
            }
        } else {
            mContext.startActivity(intent);
            finish();
        }
    }

    // PushMessageHelper.NavigateCallback implementation
    @Override
    public void onNavSuccess() {
        // Successful navigation closes the pass-through screen.
        finish();
    }

    @Override
    public void onNavFail(Context context) {
        // On failure it opens the splash screen. This handler does not call finish itself.
        RouteNavigator.openSplash(mContext);
    }
}
