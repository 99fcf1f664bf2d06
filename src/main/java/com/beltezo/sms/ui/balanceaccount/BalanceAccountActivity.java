/*
 * This refresh-capable activity has a click handler with an empty body, so it only reports each
 * click to ViewClickAspectJ. A static block builds the method's join-point description once per
 * class load. onClick then wraps each call in a per-call join point and hands it to the aspect.
 */
package com.beltezo.sms.ui.balanceaccount;

import android.os.Bundle;
import android.view.View;

import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BalanceAccountActivity extends BaseRefreshActivity implements View.OnClickListener {

    @Override
    protected String[] getObserverEventType() {
        // An empty array lists no observed event types.
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void createJoinPoints() {
        Factory Factory = new Factory("BalanceAccountActivity.java", BalanceAccountActivity.class);
        onClickJoinPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.balanceaccount.BalanceAccountActivity", "android.view.View", "v", "", "void"), 35);
    }

    static {
        createJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {

        } finally {
            // Runs in finally so the click is reported even if the handler body throws.
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }
}
