package com.fenritra.cardniuborrow.ui;

import android.content.Context;

/**
 * The user's loan coupons, the loan server's page.
 */
public class MyDiscountCouponsActivity extends CbWebBrowserActivity {

    public static void navigateTo(Context context) {
        context.startActivity(buildIntent(context, MyDiscountCouponsActivity.class,
                LOAN_PAGE_BASE + "coupons.html", "我的优惠券"));
    }
}
