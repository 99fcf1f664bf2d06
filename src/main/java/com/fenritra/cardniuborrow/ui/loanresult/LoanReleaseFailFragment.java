/*
 * Shows the release-failure screen and puts a button on the host progress activity that starts
 * ModifyBankcardTask for the current loan. The task shows a progress dialog, calls the
 * modify-bankcard service off the main thread, and on retCode "00000" opens identity verification
 * and finishes the host; other codes go to the host's server tip dialog. The task and dialog are
 * fields so onDestroyView can cancel and close them.
 */
package com.fenritra.cardniuborrow.ui.loanresult;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenritra.cardniuborrow.helper.FenritraLoanCount;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.info.LoanInfo;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrow.service.FenritraLoanService;
import com.fenritra.cardniuborrow.ui.FenritraLoanProgressActivity;
import com.fenritra.cardniuborrow.ui.IdentityVerificationActivity;
import com.fenritra.cardniuborrowbase.ui.base.CbBaseFragment;
import com.fenritra.cardniuborrowbase.widget.dialog.CbProgressDialog;

import unnamed.AppResourceIds;

/**
 * 审核结果：放款失败
 */
public class LoanReleaseFailFragment extends CbBaseFragment {
    /**
     * Set in onPreExecute and dismissed in onModifyResult or onDestroyView; stays null until the
     * button is first pressed.
     */
    private CbProgressDialog progressDialog;
    private FenritraLoanProgressActivity progressActivity;

    private LoanInfo loanInfo;
    /**
     * The most recent task; each click replaces it, and onDestroyView cancels only the one this
     * field holds.
     */
    private ModifyBankcardTask modifyTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(AppResourceIds.LayoutIds._cb_loan_release_fail_fragment, container, false);

        // The host must be FenritraLoanProgressActivity or this cast throws.
        progressActivity = (FenritraLoanProgressActivity) getActivity();
        loanInfo = progressActivity.getLoanInfo();
        
        progressActivity.setBottomButton("修改银行卡信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is counted before the task starts, so a press is logged even when the
                // request later fails.
                FenritraLoanCount.countClickEvent("Ssjd_fail_card");

                modifyTask = new ModifyBankcardTask();
                modifyTask.execute();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FenritraLoanCount.countViewEvent("Ssjd_fail");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so onModifyResult
        // never runs and the dialog has to be dismissed here.
        if (modifyTask != null && !modifyTask.isCancelled()) {
            modifyTask.cancel(true);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    class ModifyBankcardTask extends AsyncTask<Void, String, LoanResult> {

        @Override
        protected void onPreExecute() {
            progressDialog = CbProgressDialog.show(getActivity(), "正在校验数据", true, false);
        }

        @Override
        protected LoanResult doInBackground(Void... params) {
            return requestModifyBankcard(params);
        }

        @Override
        protected void onPostExecute(LoanResult result) {
            onModifyResult(result);
        }

        protected LoanResult requestModifyBankcard(Void... params) {
            return FenritraLoanService.getInstance().modifyLoanBankcard(loanInfo.getLoanId());
        }

        protected void onModifyResult(LoanResult result) {
            // Dismissed before any check, so a null or host-handled result still closes the
            // dialog.
            progressDialog.dismiss();

            // stop here when the activity has already handled the result
            if (result == null || progressActivity.handleCommonError(result)) {
                return;
            }

            // Only "00000" leads on to IdentityVerificationActivity with the same loan record; any
            // other code is shown through showServerTipDialog with MODIFY_LOAN_BANK_CARD.
            if (result.getRetCode().equals("00000")) {
                IdentityVerificationActivity.navigateTo(getActivity(), loanInfo);
                getActivity().finish();
            } else {
                progressActivity.showServerTipDialog(result, InterfaceNoVo.MODIFY_LOAN_BANK_CARD);
            }
        }
    }
}
