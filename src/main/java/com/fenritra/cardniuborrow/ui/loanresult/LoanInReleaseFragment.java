/*
 * Shows the screen for a loan being paid out: it inflates the layout, tints the corner image, and
 * fills the expected-arrival text from the host activity's LoanInfo. A non-empty release prompt is
 * shown as it is; otherwise the text is built from the money arrival time. A page-view event is
 * logged after the view exists.
 */
package com.fenritra.cardniuborrow.ui.loanresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritra.cardniuborrow.helper.FenritraLoanCount;
import com.fenritra.cardniuborrow.model.info.LoanInfo;
import com.fenritra.cardniuborrow.ui.FenritraLoanProgressActivity;
import com.fenritra.cardniuborrowbase.ui.base.CbBaseFragment;
import com.fenritra.cardniuborrowbase.util.CbDrawableUtil;

import unnamed.AppResourceIds.ColorIds;
import unnamed.AppResourceIds.LayoutIds;
import unnamed.AppResourceIds.ViewIds;
import unnamed.DateUtils;
import unnamed.StringUtils;

/**
 * 款项到帐中界面
 */
public class LoanInReleaseFragment extends CbBaseFragment {

    /**
     * 加载布局，填充角和预计到账时间
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Screen for a loan being paid out. The host must be FenritraLoanProgressActivity.
        View rootView = inflater.inflate(LayoutIds._cb_loan_in_release_fragment, container, false);
        ImageView angleImageView = (ImageView) rootView.findViewById(ViewIds.loan_react_angle_iv);
        TextView foreseeTimeToReleaseTextView = (TextView) rootView
                .findViewById(ViewIds.loan_foresee_time_to_release_tv);
        angleImageView.setBackgroundDrawable(CbDrawableUtil.getColorDrawable(getContext(),
                angleImageView.getBackground(), ColorIds.cb_rectangle_color));
        // getLoanInfo must return a non-null LoanInfo here, since its fields are read straight
        // away.
        LoanInfo loanInfo = ((FenritraLoanProgressActivity) getActivity()).getLoanInfo();
        String releasePrompt = loanInfo.getReleasePrompt();
        if (StringUtils.isNotEmpty(releasePrompt)) {
            foreseeTimeToReleaseTextView.setText(releasePrompt);
        } else {
            // The fallback wraps the arrival time, formatted by DateUtils.formatDateTime, in (预计 …
            // 前到账).
            foreseeTimeToReleaseTextView.setText(
                    String.format("(预计%s前到账)", DateUtils.formatDateTime(loanInfo.getGetMoneyTime())));
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FenritraLoanCount.countViewEvent("Ssjd_inloan");
    }
}
