/*
 * An activity started through a chain of createIntent overloads and a start helper, which observes
 * the login-success event and has no stay page name. Each shorter overload fills a default, type 0
 * or an empty from, and delegates until the four-argument one builds an explicit intent for this
 * activity.
 */
package com.beltezo.sms.ui.easyborrow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenritra.base.ui.base.BasePageStayActivity;

public class EasyBorrowActivity extends BasePageStayActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, 0);
    }

    public static Intent createIntent(Context context, String from) {
        return createIntent(context, 0, from);
    }

    public static Intent createIntent(Context context, int type) {
        return createIntent(context, type, "");
    }

    /**
     * The returned intent holds no extras; it only targets this activity.
     */
    public static Intent createIntent(Context context, int type, String from) {
        return new Intent(context, EasyBorrowActivity.class);
    }

    /**
     * Uses the no-argument overload, so type is 0 and from is empty.
     */
    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void dataRefresh(String eventType, Bundle bundle) {
    }

    /**
     * Lists the login-success event for the base class to observe; dataRefresh is empty.
     */
    @Override
    protected String[] getObserverEventType() {
        return new String[]{"com.beltezo.userLoginSuccess"};
    }

    /**
     * Returns null as the stay page name.
     */
    @Override
    protected String getStayPageName() {
        return null;
    }
}
