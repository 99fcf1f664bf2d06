/*
 * A page-stay activity reachable through the ARouter path on the class, listening for both plain
 * view clicks and adapter item clicks. Each handler wraps its arguments in a join point built from
 * a static part made once at class load, then passes it to the matching ViewClickAspectJ advice.
 * The page names one event type to observe and leaves dataRefresh to the base class.
 */
package com.beltezo.sms.ui.calendar.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BasePageStayActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/app/calendar")
public class CalendarTransActivity extends BasePageStayActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static JoinPoint.StaticPart onItemClickJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Runs once when the class loads, so both static parts exist before either click handler
        // reads them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory makeJP = new Factory("CalendarTransActivity.java", CalendarTransActivity.class);
        onItemClickJoinPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("1", "onItemClick", "com.beltezo.sms.ui.calendar.view.CalendarTransActivity", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 31);
        onClickJoinPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.calendar.view.CalendarTransActivity", "android.view.View", "v", "", "void"), 35);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The int position and long id are boxed through Conversions so they fit the join point's
        // Object argument array, in the order the signature lists its parameters.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{adapterView, view, Conversions.intObject(i), Conversions.longObject(j)});
        ViewClickAspectJ.aspectOf().onItemClickForAdapterView(joinPoint);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
    }

    @Override // com.fenritra.base.ui.base.BasePageStayActivity
    protected String getStayPageName() {
        return "";
    }

    @Override
    protected void dataRefresh(String eventType, Bundle bundle) {
        super.dataRefresh(eventType, bundle);
    }

    @Override
    protected String[] getObserverEventType() {
        // A one-element array naming the observed event type; dataRefresh above adds nothing to
        // the base handling.
        return new String[]{"com.beltezo.sms.robSenceNotifyChange"};
    }
}
