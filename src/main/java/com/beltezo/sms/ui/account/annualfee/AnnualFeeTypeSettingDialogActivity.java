/*
 * A bottom-anchored dialog lets the user pick one of two annual-fee waiver conditions and returns
 * the choice to the caller. The incoming annualFeeType preselects a radio button. Tapping either
 * row overwrites the field and returns it at once, while the back button and the hardware back key
 * return whatever value the field already holds. Every exit goes through returnResult, so the
 * caller always receives RESULT_OK with an annualFeeType extra.
 */
package com.beltezo.sms.ui.account.annualfee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

@Route(path = "/app/annualFeeTypeSettingDialogActivity")
public class AnnualFeeTypeSettingDialogActivity extends BaseActivity {
    private LinearLayout amountAndCountLayout;
    private RadioButton amountAndCountRadio;
    private LinearLayout amountOrCountLayout;
    private RadioButton amountOrCountRadio;
    @Autowired(name = "annualFeeType")
    protected int annualFeeType = 5;
    private TextView titleView;
    private ImageButton backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isDialog = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.annual_fee_type_setting_dialog_activity);
        // Injection must come before setupListeners, which reads annualFeeType to pick the checked
        // radio button.
        ARouter.getInstance().inject(this);
        configureWindow();
        initViews();
        setupListeners();
        initData();
    }

    private void initViews() {
        titleView = findView(R.id.title_tv);
        backButton = findView(R.id.back_imgbtn);
        amountAndCountLayout = findView(R.id.amount_and_count_ll);
        amountAndCountRadio = findView(R.id.amount_and_count_rb);
        amountOrCountLayout = findView(R.id.amount_or_count_ll);
        amountOrCountRadio = findView(R.id.amount_or_count_rb);
    }

    private void setupListeners() {
        titleView.setText("选择免年费条件");

        // Any value other than 5 or 3 leaves both radio buttons unchecked.
        if (annualFeeType == 5) {
            amountOrCountRadio.setChecked(true);
        } else if (annualFeeType == 3) {
            amountAndCountRadio.setChecked(true);
        }
        // Back does not cancel: it returns the unchanged value, so an incoming 3 comes back as 3.
        RxView.clicks(backButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                returnResult();
            }
        });
        RxView.clicks(amountAndCountLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 刷卡金额与刷卡次数
                annualFeeType = 3;
                returnResult();
            }
        });
        RxView.clicks(amountOrCountLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 刷卡金额或刷卡次数
                annualFeeType = 5;
                returnResult();
            }
        });
    }

    private void initData() {
    }

    private void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the window to the full display width in pixels, so the bottom-gravity dialog
        // spans edge to edge.
        layoutParams.width = dm.widthPixels;
        window.setAttributes(layoutParams);
        // Outside touches do not close the window, which keeps returnResult the only way out.
        setFinishOnTouchOutside(false);
        window.setWindowAnimations(R.style.dialogWindowAnimInOut);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is turned into a normal result, so the caller gets RESULT_OK rather than a
        // cancellation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("annualFeeType", annualFeeType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
