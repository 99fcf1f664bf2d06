/*
 * This activity implements both the click and item-click listeners, but both handler bodies are
 * empty, so each event is only reported to ViewClickAspectJ. The static block runs once at class
 * load and fills both join-point descriptions before either handler can use them. Each handler
 * then builds a per-call join point from this activity and its arguments and hands it to the
 * matching aspect method in finally.
 */
package com.beltezo.sms.ui.banksms;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/app/bankSmsSelectCardAccountActivity")
public class BankSmsSelectCardAccountActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;

    /**
     * Creates one factory for this class and derives both static descriptions from it, one per
     * listener method.
     */
    private static void createJoinPoints() {
        Factory Factory = new Factory("BankSmsSelectCardAccountActivity.java", BankSmsSelectCardAccountActivity.class);
        onClickJoinPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.banksms.BankSmsSelectCardAccountActivity", "android.view.View", "v", "", "void"), 25);
        onItemClickJoinPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onItemClick", "com.beltezo.sms.ui.banksms.BankSmsSelectCardAccountActivity", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 30);
    }

    static {
        createJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {

        } finally {
            // Using finally guarantees the report even if code added to the try block throws.
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position and id are boxed so all four arguments fit the join point's Object array.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
        try {

        } finally {
            ViewClickAspectJ.aspectOf().onItemClickForAdapterView(joinPoint);
        }
    }

}
