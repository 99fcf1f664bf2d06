package com.beltezo.sms.ui.web;

import android.net.Uri;

import unnamed.StringUtils;
import unnamed.UrlConfig;

/**
 * The apply-card pages of the app's server: the home of applying for a card, and the pages that
 * ask to open in the current page rather than a new one.
 */
public class ApplyCardHelper {

    /** The apply-card home page. */
    public static final String URL_CREDITCARD = UrlConfig.getInstance().getDochannelUrl();

    /** Whether url is the apply-card home page, whatever its query. */
    public static boolean isApplyCardMainPage(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        int query = url.indexOf('?');
        String page = query >= 0 ? url.substring(0, query) : url;
        return page.equals(URL_CREDITCARD);
    }

    /** Whether the page asks (openInCurrentPage=1) to open in the current page. */
    public static boolean isOpenInCurrentPage(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return uri.isHierarchical() && "1".equals(uri.getQueryParameter("openInCurrentPage"));
    }
}
