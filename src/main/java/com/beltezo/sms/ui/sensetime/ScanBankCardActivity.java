/*
 * Extends the base card scanner activity with the app's title bar, a tinted status bar and an
 * overlay that also offers manual entry. onCreate styles the window, then adds the title bar on
 * top of the content container. The overlay holds a frame-drawing view sized with the scanner's
 * frame and the bar heights. It also has a button that opens manual input under request code 1. A
 * number typed there comes back through onActivityResult and is passed on to this screen's caller
 * under the same key.
 */
package com.beltezo.sms.ui.sensetime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.welvarex.activity.BankCardScanActivity;
import com.beltezo.sms.R;

import unnamed.RouteNavigator;
import unnamed.SystemBarTintManager;
import unnamed.StatusBarUtils;
import unnamed.ViewUtils;

public class ScanBankCardActivity extends BankCardScanActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the status bar out of fullscreen, then makes it translucent so the tint manager
        // can colour it with the theme colour.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarColor(getResources().getColor(R.color.main_theme_color), getWindow());
        addTitleBar();
    }

    private void addTitleBar() {

        ViewGroup contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            // Inflated against the content container but not attached, so the XML layout params
            // apply. It is added last, so it sits above the scanner's views.
            View titleBar = LayoutInflater.from(this).inflate(R.layout.titlebar_layout, contentView, false);
            View vTitleBar = titleBar.findViewById(R.id.common_titlebar);
            ViewUtils.hide(titleBar.findViewById(R.id.right_btn));
            titleBar.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            contentView.addView(titleBar);
        }
    }

    @Override
    protected View createOverlayView() {
        // No parent is given, so the root's XML layout params are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.scan_bankcard, null);
        FrameLayout frameLayout = view.findViewById(R.id.frame_content_fl);
        ScanCardDrawView scanCardDrawView = new ScanCardDrawView(this);
        scanCardDrawView.cardScanFrame = getCardScanFrame();
        scanCardDrawView.statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        scanCardDrawView.navigationBarHeight = StatusBarUtils.getNavigationBarHeight(this);
        frameLayout.addView(scanCardDrawView);
        view.findViewById(R.id.input_card_manually_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 must match the case handled in onActivityResult.
                RouteNavigator.openInputCardManually(ScanBankCardActivity.this, 1);
            }
        });
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed manual entry ends the scan; cancelling manual input leaves the scanner
        // running.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    String bankCardNumber = data.getExtras().getString("bankCardNumber");
                    Intent intent = new Intent();
                    intent.putExtra("bankCardNumber", bankCardNumber);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

}
