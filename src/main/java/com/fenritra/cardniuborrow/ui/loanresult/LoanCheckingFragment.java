/*
 * Shows the screen for a loan under review: it inflates a fixed layout, recolors the corner image
 * from its existing background, and logs one page-view event once the view exists.
 */
package com.fenritra.cardniuborrow.ui.loanresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenritra.cardniuborrow.helper.FenritraLoanCount;
import com.fenritra.cardniuborrowbase.ui.base.CbBaseFragment;
import com.fenritra.cardniuborrowbase.util.CbDrawableUtil;

import unnamed.AppResourceIds.ColorIds;
import unnamed.AppResourceIds.LayoutIds;
import unnamed.AppResourceIds.ViewIds;

public class LoanCheckingFragment extends CbBaseFragment {

    /**
     * 加载布局并进行角的填充
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds._cb_loan_checking_fragment, container, false);
        ImageView angleImageView = (ImageView) view.findViewById(ViewIds.loan_react_angle_iv);
        // Builds a drawable from the image's current background and the rectangle color resource,
        // then installs it as the new background.
        angleImageView.setBackgroundDrawable(CbDrawableUtil.getColorDrawable(getContext(),
                angleImageView.getBackground(), ColorIds.cb_rectangle_color));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the view, so the event is logged only when the
        // layout was inflated.
        FenritraLoanCount.countViewEvent("Ssjd_examine");
    }

}
