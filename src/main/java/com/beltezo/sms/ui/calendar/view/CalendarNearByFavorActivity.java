/*
 * A screen reachable through the ARouter path on the class, whose onCreate only runs the base
 * activity setup. Its click handler does not act on the view itself; it hands each click to
 * ViewClickAspectJ as a join point built from a static part prepared at class load.
 */
package com.beltezo.sms.ui.calendar.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/app/_nearbyDiscount")
public class CalendarNearByFavorActivity extends BaseActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory makeJP = new Factory("CalendarNearByFavorActivity.java", CalendarNearByFavorActivity.class);
        // The static part describes onClick's signature once per class, so each click only has to
        // add the live target and argument.
        onClickJoinPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.calendar.view.CalendarNearByFavorActivity", "android.view.View", "view", "", "void"), 43);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        // onClickForCommonView receives the join point, which carries this activity as this and
        // target and the clicked view as its argument.
        ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
    }
}
