/*
 * Shows the release-success screen: an optional faster-than-expected line taken from the loan
 * record, and a button on the host progress activity that runs SureReleaseTask. The task confirms
 * the release through the service off the main thread. On retCode "00000" it flags the host's loan
 * record as having checked back detail and asks the host to show the screen for the loan's current
 * status; otherwise the host shows a server tip. The task and dialog are fields so onDestroyView
 * can cancel and close them.
 */
package com.fenritra.cardniuborrow.ui.loanresult;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenritra.cardniuborrow.helper.FenritraLoanCount;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.info.LoanInfo;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrow.service.FenritraLoanService;
import com.fenritra.cardniuborrow.ui.FenritraLoanProgressActivity;
import com.fenritra.cardniuborrowbase.ui.base.CbBaseFragment;
import com.fenritra.cardniuborrowbase.widget.dialog.CbProgressDialog;

import unnamed.AppResourceIds;
import unnamed.StringUtils;

/**
 * 审核结果：放款成功
 */
public class LoanReleaseSuccessFragment extends CbBaseFragment {
    private TextView aheadTimesView;
    private CbProgressDialog progressDialog;
    private FenritraLoanProgressActivity progressActivity;

    private LoanInfo loanInfo;
    private SureReleaseTask sureReleaseTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResourceIds.LayoutIds._cb_loan_release_success_fragment, container, false);
        // The host must be FenritraLoanProgressActivity or this cast throws; it has to be set
        // before initViews, which registers the bottom button on it.
        progressActivity = (FenritraLoanProgressActivity) getActivity();

        initViews(rootView);
        // initViews only stores the view and registers the listener, so reading loanInfo after it
        // is fine; it is set before any click can start the task that uses it.
        loanInfo = progressActivity.getLoanInfo();

        // An empty or null aheadTimes hides the line; otherwise the value is inserted as text, so
        // "2天" shows as "(比预计快了2天)".
        if (TextUtils.isEmpty(loanInfo.getAheadTimes())) {
            aheadTimesView.setVisibility(View.GONE);
        } else {
            aheadTimesView.setText(StringUtils.format("(比预计快了%s)", loanInfo.getAheadTimes()));
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FenritraLoanCount.countViewEvent("Ssjd_loansuccess");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled AsyncTask never reaches onPostExecute, so the dialog opened in onPreExecute
        // is closed here instead.
        if (sureReleaseTask != null && !sureReleaseTask.isCancelled()) {
            sureReleaseTask.cancel(true);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    private void initViews(View view) {
        aheadTimesView = view.findViewById(AppResourceIds.ViewIds.time_quick_than_foresee_tv);
        progressActivity.setBottomButton("查看还款详情",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FenritraLoanCount.countClickEvent("Ssjd_loansuccess_details");

                        sureReleaseTask = new SureReleaseTask();
                        sureReleaseTask.execute();
                    }
                });
    }

    class SureReleaseTask extends AsyncTask<Void, String, LoanResult> {

        @Override
        protected void onPreExecute() {
            progressDialog = CbProgressDialog.show(getActivity(), "正在校验数据", true, false);
            super.onPreExecute();
        }

        @Override
        protected LoanResult doInBackground(Void... params) {
            return requestSureRelease(params);
        }

        @Override
        protected void onPostExecute(LoanResult result) {
            onSureReleaseResult(result);
        }

        protected LoanResult requestSureRelease(Void... params) {
            return FenritraLoanService.getInstance().sureReleaseSucc(loanInfo.getLoanId());
        }

        protected void onSureReleaseResult(LoanResult result) {
            // Dismissed first, so every outcome, including a null result, closes the dialog.
            progressDialog.dismiss();

            // stop here when the activity has already handled the result
            if (result == null || progressActivity.handleCommonError(result)) {
                return;
            }

            if ("00000".equals(result.getRetCode())) {
                // The flag is set on the host's shared LoanInfo before showLoanStatus, so that
                // call runs with the flag already set.
                progressActivity.getLoanInfo().setCheckBackDetail(true);
                progressActivity.showLoanStatus(progressActivity.getLoanInfo().getLoanStatus());
            } else {
                progressActivity.showServerTipDialog(result, InterfaceNoVo.SURE_RELEASE_SUCC);
            }
        }
    }
}
