package com.fenritra.cardniuborrowbase.application.param;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenritra.cardniuborrowbase.model.WhiteListSwitchParam;

import unnamed.BigDataConfig;

/**
 * What the host app supplies to the loan module beyond the plain settings: its switches and count
 * settings, and the pages and log it owns. Each nav/log method answers whether the host handled it.
 */
public interface CbConfigActionExtra {

    WhiteListSwitchParam getWhiteListSwitchParam();

    BigDataConfig.CountParam getCountParam();

    boolean navToLogin(Context context, Intent extras);

    boolean navToQuotaPending(Context context, Object result);

    boolean onBackActivity(Activity activity);

    boolean infoToSDCard(String tag, String content);
}
