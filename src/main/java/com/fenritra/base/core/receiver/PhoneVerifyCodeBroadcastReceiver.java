/*
 * Receives the phone verification code broadcast and passes it to one of two subclass hooks,
 * depending on which extras are present. A missing or empty code is only logged. A code without a
 * bank code goes to onPhoneVerifyCode; otherwise onBankPhoneVerifyCode receives the bank code and
 * the organisation type as well.
 */
package com.fenritra.base.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.Logger;
import unnamed.NavigationActions;

/**
 * 处理验证码广播
 */

public abstract class PhoneVerifyCodeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action match ignores case, and broadcasts with any other action are ignored
        // silently.
        if (NavigationActions.ACTION_PHONE_VERIFY_CODE.equalsIgnoreCase(action)) {
            String bankCode = intent.getStringExtra("bankCode");
            String phoneVerifyCode = intent.getStringExtra("phoneVerifyCode");
            // The code type defaults to 0 when the extra is absent.
            int phoneCodeType = intent.getIntExtra("phoneVerifyCodeType", 0);
            String verifyOrgType = intent.getStringExtra("phoneVerifyOrgType");

            if (TextUtils.isEmpty(phoneVerifyCode)) {
                Logger.debug("phoneVerifyCode is null");
            } else if (TextUtils.isEmpty(bankCode)) {
                Logger.debug("phoneVerifyCode=" + phoneVerifyCode);
                onPhoneVerifyCode(phoneVerifyCode, phoneCodeType);
            } else {
                Logger.debug("bankCode=" + bankCode + "," + "phoneVerifyCode=" + phoneVerifyCode);
                onBankPhoneVerifyCode(bankCode, phoneVerifyCode, phoneCodeType, verifyOrgType);
            }
        }
    }

    protected abstract void onPhoneVerifyCode(String verifyCode, int verifyCodeType);

    protected abstract void onBankPhoneVerifyCode(String bankCode,
                                               String verifyCode, int verifyCodeType, String verifyOrgType);
}
