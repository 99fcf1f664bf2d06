/*
 * Submits a loan application in the background and reacts on the main thread through the owning
 * activity. submitLoanApply sends the fee info, the user verification info and the current
 * white-list customer type to the loan service. handleApplyResult first lets the activity handle
 * common errors. It then maps the remaining return codes to finishing the application, showing a
 * tip dialog with a follow-up action, or showing a generic server dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.fenritra.cardniuborrow.helper.BaseFenritraLoanHelper;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.info.LoanFeeInfo;
import com.fenritra.cardniuborrow.model.info.LoanInfo;
import com.fenritra.cardniuborrow.model.info.VerifyUserInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.WhiteListInfo;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrow.service.FenritraLoanService;
import com.fenritra.cardniuborrow.ui.base.BaseFenritraLoanActivity;

/**
 * 提交借款申请任务
 */
public class SubmitLoanApplyTask extends AsyncTask<Void, Void, LoanResult<LoanInfo>> {

    private FenritraLoanService loanService;
    private BaseFenritraLoanActivity activity;
    private LoanFeeInfo feeInfo;
    private VerifyUserInfo verifyUserInfo;

    public SubmitLoanApplyTask(BaseFenritraLoanActivity activity, LoanFeeInfo feeInfo, VerifyUserInfo verifyUserInfo) {
        this.activity = activity;
        this.feeInfo = feeInfo;
        this.verifyUserInfo = verifyUserInfo;
        this.loanService = FenritraLoanService.getInstance();
    }

    @Override
    protected LoanResult<LoanInfo> doInBackground(Void... params) {
        return submitLoanApply(params);
    }

    @Override
    protected void onPostExecute(LoanResult<LoanInfo> loanResult) {
        handleApplyResult(loanResult);
    }

    /**
     * Without current white-list info, the customer type is sent as "".
     */
    protected LoanResult<LoanInfo> submitLoanApply(Void... params) {
        WhiteListInfo whiteListInfo = BaseFenritraLoanHelper.getCurrentWhiteListInfo();
        String customerType = whiteListInfo != null ? whiteListInfo.getCustomerType() : "";
        return loanService.submitApplyLoan(feeInfo, verifyUserInfo, customerType);
    }

    protected void handleApplyResult(LoanResult<LoanInfo> loanResult) {
        super.onPostExecute(loanResult);
        // A null result does nothing. If handleCommonError returns true, the activity has already
        // dealt with the result, so no dialog is shown here.
        if(loanResult == null || activity.handleCommonError(loanResult)) {
            return;
        }

        String code = loanResult.getRetCode();
        if ("00000".equals(code)) {
            // Both dialog-shown flags are reset to false before the activity receives the new loan
            // info.
            BaseFenritraLoanHelper.setShownRepayingDialogTips(false);
            BaseFenritraLoanHelper.setShownRepayFailedDialogTips(false);
            activity.finishLoanApply(loanResult.getInfo());
        } else if ("30007".equals(code)) {
            activity.showTipDialog("借款申请提交失败，请重新提交。", loanResult,
                    InterfaceNoVo.SUB_LOAN_APPLY,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    });
        } else if ("30005".equals(code)) {//已经提交了借款信息
            activity.showTipDialog("您有未完成的借款，点击确认查看详情。", loanResult,
                    InterfaceNoVo.SUB_LOAN_APPLY,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.breakLoanProcess();
                        }
                    });
        } else if ("30016".equals(code)) {//信息不完善
            activity.showTipDialog("您当前申请资料不完整，请重新输入。", loanResult,
                    InterfaceNoVo.SUB_LOAN_APPLY,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.breakLoanProcess();
                        }
                    });
        } else if ("30013".equals(code)) {
            // No click listener is passed, so confirming this dialog triggers nothing from this
            // class.
            activity.showTipDialog("您的请求失败，请稍后重试。", loanResult,
                    InterfaceNoVo.SUB_LOAN_APPLY);
        } else if ("30017".equals(code)) {
            activity.showTipDialog("借款申请提交失败，请重新提交。", loanResult,
                    InterfaceNoVo.SUB_LOAN_APPLY,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.breakLoanProcess();
                        }
                    });
        } else {
            // Reached for any code not listed above that handleCommonError did not handle.
            activity.showServerTipDialog(loanResult, InterfaceNoVo.SUB_LOAN_APPLY);
        }
    }
}
