package com.fenritra.app.loan.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fenritra.base.ui.base.BasePageStayActivity;

import java.util.Map;

import unnamed.SystemBarTintManager;

/**
 * Base of the loan module's screens. It gives them the screen as context and activity, the status
 * bar tinter, the page attributes of the page-view event (putPageAttributes) and the app events
 * they listen to (getReceiverActions, answered in onActionReceived).
 */
public abstract class LoanBaseActivity extends BasePageStayActivity {

    protected FragmentActivity context;
    protected FragmentActivity activity;
    protected SystemBarTintManager statusBarTinter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        activity = this;
        super.onCreate(savedInstanceState);
    }

    /** Makes the status bar translucent (or not) and keeps its tinter for setStatusBarColor. */
    protected void setupStatusBar(boolean translucent) {
        setTranslucentStatus(translucent);
        statusBarTinter = mTintManager;
    }

    /** Tints the status bar with a colour resource. */
    protected void setStatusBarColor(int colorId) {
        if (statusBarTinter != null) {
            statusBarTinter.setStatusBarColor(getResources().getColor(colorId), getWindow());
        }
    }

    /** The attributes of the screen's page-view event ("ActivityName" names the page). */
    protected void putPageAttributes(Map<String, String> param) {
    }

    @Override
    protected void setFlurryParam(Map<String, String> param) {
        putPageAttributes(param);
    }

    /** The app events the screen listens to; none by default. */
    protected String[] getReceiverActions() {
        return null;
    }

    /** One of getReceiverActions() happened. */
    protected void onActionReceived(String action, Bundle extras) {
    }

    @Override
    protected String[] getObserverEventType() {
        return getReceiverActions();
    }

    @Override
    protected void dataRefresh(String eventType, Bundle args) {
        super.dataRefresh(eventType, args);
        onActionReceived(eventType, args);
    }

    /** Loan pages report no page stay of their own. */
    @Override
    protected String getStayPageName() {
        return null;
    }
}
