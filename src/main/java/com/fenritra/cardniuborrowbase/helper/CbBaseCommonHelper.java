package com.fenritra.cardniuborrowbase.helper;

import unnamed.LoginUtils;

/**
 * What the loan module asks of the host app.
 */
public class CbBaseCommonHelper {

    /** Whether a user is logged in to the host app. */
    public static boolean isLogin() {
        return LoginUtils.isLoggedIn();
    }
}
