/*
 * This routed activity has an item-click handler with an empty body, so each list tap is only
 * reported to ViewClickAspectJ. The static block prepares the join-point description at class
 * load, before any tap can reach onItemClick. setFlurryParam contributes nothing to the analytics
 * parameters.
 */
package com.beltezo.sms.ui.banksms;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import java.util.Map;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/app/allBankServiceSmsActivity")
public class AllBankServiceSmsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private static JoinPoint.StaticPart onItemClickJoinPoint = null;

    private static void createJoinPoints() {
        Factory Factory = new Factory("AllBankServiceSmsActivity.java", AllBankServiceSmsActivity.class);
        // Describes onItemClick's signature, with parameter types and names separated by colons,
        // so the aspect can identify the method.
        onItemClickJoinPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onItemClick", "com.beltezo.sms.ui.banksms.AllBankServiceSmsActivity", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 29);
    }

    static {
        createJoinPoints();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The primitive position and id are boxed through Conversions because the join point
        // carries its arguments as an Object array.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
        try {

        } finally {
            // Placed in finally, so reporting happens after the body even when the body throws.
            ViewClickAspectJ.aspectOf().onItemClickForAdapterView(joinPoint);
        }
    }

    @Override
    public void setFlurryParam(Map<String, String> params) {
    }
}
