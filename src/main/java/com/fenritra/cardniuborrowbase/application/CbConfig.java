package com.fenritra.cardniuborrowbase.application;

import android.content.Context;

import unnamed.AppPreferences;
import unnamed.BigDataConfig;
import unnamed.ConfigActionExtraProxy;
import unnamed.UrlRouter;

/**
 * Settings the host app gives the loan module. Inside this app the partner is the app's own
 * partner code.
 */
public class CbConfig {

    public static String getPartner() {
        return AppPreferences.getPartnerCode();
    }

    /**
     * The count settings the host app supplies, or null when it supplies none.
     */
    public static BigDataConfig.CountParam getCountParam() {
        return ConfigActionExtraProxy.getInstance().getCountParam();
    }

    /**
     * Opens a page of the loan module (a coupon's "use" page, say) through the host app's router:
     * an app route when the URL names one, else a web page.
     */
    public static void router(Context context, String url) {
        UrlRouter.openUrl(context, url);
    }
}
