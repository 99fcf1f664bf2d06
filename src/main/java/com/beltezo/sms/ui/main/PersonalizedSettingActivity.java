/*
 * Routed refresh activity that observes no refresh events and whose onClick only reports clicks.
 * Each click builds a join point from a static part made when the class loads, then passes it to
 * the view click aspect.
 */
package com.beltezo.sms.ui.main;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/app/personalizedSettingActivity")
public class PersonalizedSettingActivity extends BaseRefreshActivity implements View.OnClickListener {
    /**
     * Built once by the static initializer, so every onClick reuses the same static part.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        preClinit();
    }

    // Builds the join point describing onClick for the click-tracking aspect
    private static void preClinit() {
        Factory factory = new Factory("PersonalizedSettingActivity.java", PersonalizedSettingActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.main.PersonalizedSettingActivity", "android.view.View", "v",
                "", "void"), 30);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String[] getObserverEventType() {
        // An empty array means this activity observes no event type.
        return new String[0];
    }

    @Override
    public void onClick(View v) {
        // Wraps this activity, as both this and target, and the clicked view into a join point for
        // the aspect.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
    }
}
