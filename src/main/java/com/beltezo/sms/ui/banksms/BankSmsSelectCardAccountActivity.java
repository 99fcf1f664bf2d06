package com.beltezo.sms.ui.banksms;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import unnamed.ArgumentBoxer;
import unnamed.JoinPoint;
import unnamed.JoinPointFactory;

@Route(path = "/app/bankSmsSelectCardAccountActivity")
public class BankSmsSelectCardAccountActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Both static parts are set once in the static block, before any click can arrive.
     */
    private static JoinPoint.JoinPointStaticPart onClickJoinPoint = null;
    private static JoinPoint.JoinPointStaticPart onItemClickJoinPoint = null;

    private static void createJoinPoints() {
        JoinPointFactory Factory = new JoinPointFactory("BankSmsSelectCardAccountActivity.java", BankSmsSelectCardAccountActivity.class);
        onClickJoinPoint = Factory.a("method-execution", Factory.a("1", "onClick", "com.beltezo.sms.ui.banksms.BankSmsSelectCardAccountActivity", "android.view.View", "v", "", "void"), 25);
        onItemClickJoinPoint = Factory.a("method-execution", Factory.a("1", "onItemClick", "com.beltezo.sms.ui.banksms.BankSmsSelectCardAccountActivity", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 30);
    }

    static {
        createJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = JoinPointFactory.a(onClickJoinPoint, this, this, v);
        try {

        } finally {
            // In finally so every click reaches ViewClickAspectJ, even if the body throws.
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JoinPoint joinPoint = JoinPointFactory.a(onItemClickJoinPoint, this, this, new Object[]{parent, view, ArgumentBoxer.a(position), ArgumentBoxer.a(id)});
        try {

        } finally {
            // Item clicks are reported the same way, through onItemClickForAdapterView.
            ViewClickAspectJ.aspectOf().onItemClickForAdapterView(joinPoint);
        }
    }

}
