package com.ixterio.pay.biz;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import unnamed.LoadingDialog;
import unnamed.PayViewListener;
import unnamed.ToolbarController;
import unnamed.ToolbarListener;

/**
 * Base of the pay screens: the pay toolbar (layout pay_toolbar, driven by ToolbarController), the
 * loading dialog and the message dialog. Each screen gives its presenter a view object built on
 * BasePayView, which maps the presenter callbacks of PayViewListener onto this screen.
 */
public abstract class BasePayActivity extends AppCompatActivity implements ToolbarListener {

    protected ToolbarController toolbarController;
    private LoadingDialog loadingDialog;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Call after setContentView: a back arrow, the title, no more icon and no close text. */
    protected void initToolbar(String title) {
        View root = findViewById(android.R.id.content);
        toolbarController = new ToolbarController(this, root, this);
        toolbarController.initToolbar(true, true);
        toolbarController.setMoreCloseState(2);
        toolbarController.setTitle(title);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMoreClick() {
    }

    @Override
    public void onCloseClick() {
        finish();
    }

    protected void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** One message at a time: a new one replaces the one shown. */
    protected void showAlert(String title, String message) {
        hideLoadingDialog();
        if (isFinishing()) {
            return;
        }
        dismissAlert();
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("我知道了", null)
                .show();
    }

    protected void dismissAlert() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    protected void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Sets up the views; the presenter's init calls it first. */
    protected void initView() {
    }

    /** Loads what the screen shows; the presenter's init calls it after initView. */
    protected void initData() {
    }

    /** Wires the clicks; the presenter's init calls it last. */
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        dismissAlert();
        super.onDestroy();
    }

    /**
     * The presenter callbacks every pay screen shares: init in three steps, the loading dialog
     * (onShowLoadingDialog shows it, onHideLoadingDialog hides it) and the error dialog.
     */
    protected class BasePayView implements PayViewListener {

        @Override
        public void onInitView() {
            initView();
        }

        @Override
        public void onShowAlert(String title, String msg) {
            showAlert(title, msg);
        }

        /** A message whose title and text are string resources. */
        @Override
        public void onShowAlert(int titleRes, int msgRes) {
            showAlert(getString(titleRes), getString(msgRes));
        }

        @Override
        public void onInitData() {
            initData();
        }

        @Override
        public void onInitListener() {
            initListener();
        }

        @Override
        public void onHideLoadingDialog() {
            hideLoadingDialog();
        }

        @Override
        public void onShowLoadingDialog() {
            showLoadingDialog();
        }
    }
}
