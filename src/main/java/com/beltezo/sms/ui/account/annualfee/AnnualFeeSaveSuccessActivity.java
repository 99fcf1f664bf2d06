/*
 * Shows a confirmation screen after annual-fee settings are saved, and its confirm button just
 * closes it. onCreate sets the layout first, because the button lookup searches that layout. It
 * then lets ARouter fill the routed fields from the launching intent, looks up the button and
 * wires its click stream to finish.
 */
package com.beltezo.sms.ui.account.annualfee;

import android.os.Bundle;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TitleBar;

@Route(path = "/app/annualFeeSaveSuccessActivity")
public class AnnualFeeSaveSuccessActivity extends BaseActivity {

    @Autowired(name = "tips")
    protected String tips;

    private Button confirmButton;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.annual_fee_save_success_activity);
        ARouter.getInstance().inject(this);
        initViews();
        setupConfirmButton();
        initData();
    }

    private void initViews() {
        confirmButton = findView(R.id.confirm_btn);
    }

    private void setupConfirmButton() {
        titleBar = new TitleBar(mContext);
        titleBar.setTitle("年费设置");
        // Clicks within 500 ms of an accepted click are dropped, so a double tap calls finish only
        // once.
        RxView.clicks(confirmButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    private void initData() {
    }
}
