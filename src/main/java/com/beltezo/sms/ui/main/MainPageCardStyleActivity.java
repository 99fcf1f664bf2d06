/*
 * Routed card-style main page activity whose only behaviour is click reporting. Each onClick
 * builds a join point from a static part prepared when the class loads, then passes it to the view
 * click aspect.
 */
package com.beltezo.sms.ui.main;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 首页切换到卡片视图界面
 * 
 */
@Route(path = "/app/mainPageCardStyleActivity")
public class MainPageCardStyleActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Created once by the static initializer before any click, then reused by onClick to build
     * every join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        preClinit();
    }

    // Builds the join point describing onClick for the click-tracking aspect
    private static void preClinit() {
        Factory factory = new Factory("MainPageCardStyleActivity.java", MainPageCardStyleActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.main.MainPageCardStyleActivity", "android.view.View", "v",
                "", "void"), 25);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	public void onClick(View v) {
		// The join point records this activity as both this and target, and the clicked view as
		// its single argument.
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
		ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
	}
}
