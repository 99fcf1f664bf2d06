/*
 * Opens merchant pay for the user or tells them why it cannot, then closes; the screen shows
 * nothing of its own. A logged-in, white-listed user goes straight to merchant pay. Otherwise the
 * white list is checked while a 5-second timer runs, and whichever of the reply or the timer comes
 * first decides the outcome. The two flags make sure the later one does nothing.
 */
package com.beltezo.sms.ui.pay.unionpay;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseResultActivity;

import unnamed.LoginUtils;
import unnamed.Logger;
import unnamed.ToastUtil;
import unnamed.UnionPayManager;

@Route(path = "/app/unionPay", extras = 2)
public class UnionpayScanRouteActivity extends BaseResultActivity
{
    /**
     * Set only by the timer. A reply that arrives afterwards returns at once instead of opening
     * pay or showing a toast on a closed screen.
     */
    private boolean timedOut;
    /**
     * Set by both callbacks, so the timer does nothing if it fires later.
     */
    private boolean responded;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        SmsPayBridge.install(this);

        if (LoginUtils.isLoggedIn() && UnionPayManager.getInstance().isWhite())
        {
            UnionPayManager.getInstance().openMerchantPay(mContext);
            finish();
        }
        else
        {
            UnionPayManager.getInstance().checkWhiteList(new UnionPayManager.WhiteListCallback<Boolean>()
            {
                @Override
                public void onSuccess(Boolean result)
                {
                    responded = true;

                    if (timedOut || isFinishing())
                        return;

                    // A null reply counts as not white-listed.
                    if (null != result && result)
                    {
                        UnionPayManager.getInstance().openMerchantPay(mContext);
                    }
                    else
                    {
                        ToastUtil.showLongToast("暂未开放，请稍后重试");
                    }

                    finish();
                }

                @Override
                public void onFailure()
                {
                    responded = true;

                    if (timedOut || isFinishing())
                        return;

                    ToastUtil.showToast("网络连接失败");
                    Logger.warn("刷新银联白名单失败!");

                    finish();
                }
            });

            getWindow().getDecorView().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!responded)
                    {
                        timedOut = true;
                        ToastUtil.showToast("网络连接超时");
                        finish();
                    }
                }
            }, 5000);
        }
    }
}
