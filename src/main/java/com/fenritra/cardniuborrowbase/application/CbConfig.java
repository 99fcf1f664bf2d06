package com.fenritra.cardniuborrowbase.application;

import unnamed.AppPreferences;

/**
 * Settings the host app gives the loan module. Inside this app the partner is the app's own
 * partner code.
 */
public class CbConfig {

    public static String getPartner() {
        return AppPreferences.getPartnerCode();
    }
}
