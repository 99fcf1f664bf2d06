/*
 * Shows a recover-password-by-phone form that finds its code, password and confirm fields and
 * three tappable views, runs a network check and then binds the taps. Taps go through onClick,
 * which reports each one to a click aspect; the quick-login view switches the screen to
 * UserLoginFragment sliding in from the left.
 */
package com.fenritra.usercenter.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseFragment;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.NetworkUtils;
import unnamed.UserCenterResourceIds;

/**
 * 手机号找回登录密码
 */

public class RetrievePasswordByMobileFragment extends BaseFragment implements View.OnClickListener {

    private EditText verifyCodeEt;

    private Button obtainCodeBtn;

    private EditText newPasswordEt;

    private EditText confirmPasswordEt;

    private Button confirmBtn;

    private TextView quickLoginTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(UserCenterResourceIds.layout.retrieve_password_by_mobile_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViews();
        // The network check runs before the click listeners are bound.
        checkNetwork();
        bindClickListeners();
    }

    private void findViews() {
        verifyCodeEt = (EditText) findViewById(UserCenterResourceIds.id.verify_code);
        obtainCodeBtn = (Button) findViewById(UserCenterResourceIds.id.obtain_verify_code);
        newPasswordEt = (EditText) findViewById(UserCenterResourceIds.id.new_password_et);
        confirmPasswordEt = (EditText) findViewById(UserCenterResourceIds.id.confirm_new_password_et);
        confirmBtn = (Button) findViewById(UserCenterResourceIds.id.confirm_btn);
        quickLoginTv = (TextView) findViewById(UserCenterResourceIds.id.quick_login);
    }

    private void checkNetwork() {
        NetworkUtils.checkNetwork();
    }

    private void bindClickListeners() {
        obtainCodeBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        quickLoginTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The join point is made before dispatch so the finally block reports every click to the
        // aspect whatever branch runs.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPointStaticPart, this, this, v);
        try {
            if (v.getId() == UserCenterResourceIds.id.obtain_verify_code) {

            } else if (v.getId() == UserCenterResourceIds.id.confirm_btn) {

            } else if (v.getId() == UserCenterResourceIds.id.quick_login) {
                // Switches the screen to UserLoginFragment, sliding it in from the left.
                UserLoginFragment.showFromLeft(getActivity());
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    // ****************  AspectJ Auto generated below *************************

    private static JoinPoint.StaticPart onClickJoinPointStaticPart;

    /**
     * Runs once from the static initializer and builds the static join point that onClick passes
     * to the click aspect.
     */
    private static void initJoinPoints() {
        Factory pf = new Factory("RetrievePasswordByMobileFragment.java", RetrievePasswordByMobileFragment.class);
        onClickJoinPointStaticPart = pf.makeSJP("method-execution",
                pf.makeMethodSig("1", "onClick", "com.fenritra.usercenter.ui.fragment.RetrievePasswordByMobileFragment", "android.view.View", "v", "", "void"), 81);

    }

    static {
        initJoinPoints();
    }

}
