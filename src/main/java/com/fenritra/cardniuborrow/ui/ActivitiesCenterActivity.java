package com.fenritra.cardniuborrow.ui;

import android.content.Context;

/**
 * The loan activities running now, the loan server's page.
 */
public class ActivitiesCenterActivity extends CbWebBrowserActivity {

    public static void navigateTo(Context context) {
        context.startActivity(buildIntent(context, ActivitiesCenterActivity.class,
                LOAN_PAGE_BASE + "activities.html", "活动中心"));
    }
}
