/*
 * Shows the loan-rejection screen, reading the loan record from the host progress activity and
 * choosing a message and bottom button from it. A latest day of 0 gives a button that runs
 * ReapplyLoanTask: it shows a progress dialog, calls the reapply service off the main thread, then
 * either broadcasts a back-to-new-loan action and opens the loan entry screen or lets the host
 * show a server tip. Any other value hands off to showRefuseReason. The task and dialog are fields
 * so onDestroyView can cancel and close them.
 */
package com.fenritra.cardniuborrow.ui.loanresult;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenritra.cardniuborrow.helper.BaseFenritraLoanHelper;
import com.fenritra.cardniuborrow.helper.FenritraLoanCount;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.info.LoanInfo;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrow.service.FenritraLoanService;
import com.fenritra.cardniuborrow.ui.FenritraLoanActivity;
import com.fenritra.cardniuborrow.ui.FenritraLoanProgressActivity;
import com.fenritra.cardniuborrow.ui.UploadIdCardPhotoActivity;
import com.fenritra.cardniuborrowbase.config.CbConstant;
import com.fenritra.cardniuborrowbase.notification.CbBroadcastReceiver;
import com.fenritra.cardniuborrowbase.ui.base.CbBaseFragment;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;
import com.fenritra.cardniuborrowbase.widget.dialog.CbProgressDialog;

import java.util.Locale;

import unnamed.AppResourceIds;
import unnamed.StatusMapper;

/**
 * 审核结果：放款不通过
 */
public class LoanNoPassFragment extends CbBaseFragment {
    private TextView failMsgView;
    /**
     * Created in the task's onPreExecute and dismissed when the result arrives or in
     * onDestroyView; null until the first reapply.
     */
    private CbProgressDialog progressDialog;
    private FenritraLoanProgressActivity progressActivity;

    private LoanInfo loanInfo;
    /**
     * The most recent reapply task; each button press replaces it, and onDestroyView cancels
     * whichever one this field holds.
     */
    private ReapplyLoanTask reapplyTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResourceIds.LayoutIds._cb_loan_no_pass_fragment, container, false);

        // The host must be FenritraLoanProgressActivity or this cast throws. loanInfo is read from
        // it on each view creation.
        progressActivity = (FenritraLoanProgressActivity) getActivity();
        loanInfo = progressActivity.getLoanInfo();

        failMsgView = rootView.findViewById(AppResourceIds.ViewIds.checking_fail_msg_tv);
        // Only a latest day of exactly 0 offers reapplying; any other value, positive or negative,
        // goes to showRefuseReason.
        if (loanInfo.getLatestDay() == 0) {
            failMsgView.setText("审核未通过：您的申请未通过，可重新申请");
            progressActivity.setBottomButton("重新申请",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reapplyTask = new ReapplyLoanTask();
                            reapplyTask.execute();
                        }
                    });
        } else {
            CbDebugUtil.debug("Latest Day: " + loanInfo.getLatestDay());
            showRefuseReason();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FenritraLoanCount.countViewEvent("Ssjd_noexamine");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so onReapplyResult
        // never dismisses the dialog and it is closed here.
        if (reapplyTask != null && !reapplyTask.isCancelled()) {
            reapplyTask.cancel(true);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    private void showRefuseReason() {
        // Of the mapped reasons, only PHOTO_NOT_FIT_REQUEST sets a bottom button; every other
        // reason only sets the message text.
        StatusMapper.PhotoRejectReason reason = StatusMapper.toPhotoRejectReason(loanInfo.getRefuseStatus());
        switch (reason) {
            case PHOTO_NOT_FIT_REQUEST:
                failMsgView.setText("审核未通过：身份证照片不符合要求");
                progressActivity.setBottomButton("修改身份证照片",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UploadIdCardPhotoActivity.navigateTo(mActivity, loanInfo);
                                progressActivity.finish();
                            }
                        });
                break;

            default:
                final int latestDay = loanInfo.getLatestDay();
                // Reached only with a non-zero latest day, so this separates positive from
                // negative: 3 gives "可3天后重试", while a negative value gets the message with no
                // wait. Locale.CHINA fixes how the number is formatted.
                if (latestDay > 0) {
                    failMsgView.setText(String.format(Locale.CHINA, "审核未通过：您的申请未通过，可%d天后重试", latestDay));
                }else {
                    failMsgView.setText("审核未通过：您的申请未通过");
                }
                break;
        }
    }

    class ReapplyLoanTask extends AsyncTask<Void, String, LoanResult> {

        @Override
        protected void onPreExecute() {
            progressDialog = CbProgressDialog.show(getActivity(), "正在校验数据", true, false);
        }
        @Override
        protected LoanResult doInBackground(Void... params) {
            // Runs off the main thread; the service's return value, possibly null, is passed to
            // onPostExecute on the main thread.
            return requestReapply(params);
        }

        @Override
        protected void onPostExecute(LoanResult result) {
            onReapplyResult(result);
        }

        protected LoanResult requestReapply(Void... params) {
            return FenritraLoanService.getInstance().reApplyLoan(loanInfo.getLoanId(), "reviewFail");
        }

        protected void onReapplyResult(LoanResult result) {
            // Dismissed before any check, so a null or host-handled result still closes the
            // dialog.
            progressDialog.dismiss();

            // stop here when the activity has already handled the result
            if (result == null || progressActivity.handleCommonError(result)) {
                return;
            }

            // Only retCode "00000" takes the broadcast-and-navigate path; calling equals on the
            // literal keeps a null retCode out of an exception and sends it to showServerTipDialog
            // with RE_APPLY_LOAN.
            if ("00000".equals(result.getRetCode())) {
                CbBroadcastReceiver.sendBroadcast(progressActivity,
                        CbConstant.IntentAction.ACTION_BACK_TO_NEW_LOAN);

                FenritraLoanActivity.navigateTo(getActivity(), BaseFenritraLoanHelper.getLoanEntranceVo());
                progressActivity.finish();
            } else {
                progressActivity.showServerTipDialog(result, InterfaceNoVo.RE_APPLY_LOAN);
            }
        }
    }
}
