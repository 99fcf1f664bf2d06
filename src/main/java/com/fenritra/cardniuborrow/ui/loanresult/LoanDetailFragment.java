/*
 * Drives the screen for a loan that is in repayment, reading everything from the host activity's
 * LoanInfo and setting the host's bottom button and tip dialogs. onCreateView binds the views and
 * calls fillLoanInfo, which fills the term, dates and amounts and calls showRepayStatus to pick,
 * from the loan status and then the debit status, which button, tip and dialog apply. Tapping 还款
 * opens RepayDetailDialogActivity with request code 2; on RESULT_OK, startRepayment either opens
 * the repayment page when a repay URL exists or runs RepayTask, whose result makes the host reload
 * the loan info. Two static flags in BaseFenritraLoanHelper keep the repaying and failure dialogs
 * from popping again until a repay result clears them, and running tasks are cancelled in
 * onDestroyView.
 */
package com.fenritra.cardniuborrow.ui.loanresult;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritra.cardniuborrow.helper.BaseFenritraLoanHelper;
import com.fenritra.cardniuborrow.helper.FenritraLoanCount;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.info.LoanInfo;
import com.fenritra.cardniuborrow.model.type.LoanProblemType;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrow.service.FenritraLoanService;
import com.fenritra.cardniuborrow.ui.FenritraLoanActivity;
import com.fenritra.cardniuborrow.ui.FenritraLoanProgressActivity;
import com.fenritra.cardniuborrow.ui.FenritraLoanRepaymentActivity;
import com.fenritra.cardniuborrow.ui.LoanCommonQuestionActivity;
import com.fenritra.cardniuborrow.ui.RepayDetailDialogActivity;
import com.fenritra.cardniuborrow.widget.textview.ColorStrikethroughSpan;
import com.fenritra.cardniuborrowbase.config.CbConstant;
import com.fenritra.cardniuborrowbase.notification.CbBroadcastReceiver;
import com.fenritra.cardniuborrowbase.ui.base.CbBaseFragment;
import com.fenritra.cardniuborrowbase.widget.dialog.CbProgressDialog;
import com.fenritra.cardniuborrowbase.widget.util.CbViewUtil;

import java.math.BigDecimal;
import java.util.Locale;

import unnamed.AmountUtils;
import unnamed.AppResourceIds.ColorIds;
import unnamed.AppResourceIds.LayoutIds;
import unnamed.AppResourceIds.ViewIds;
import unnamed.DateUtils;
import unnamed.LoanTips;
import unnamed.StatusMapper;
import unnamed.StatusMapper.ApplyStatus;
import unnamed.StatusMapper.DebitStatus;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * 款项已进入还款阶段
 */
@SuppressLint("DefaultLocale")
public class LoanDetailFragment extends CbBaseFragment {

    /**
     * Shown while a loan is in repayment. The host must be FenritraLoanProgressActivity, which
     * supplies loanInfo, the action button and the tip dialogs.
     */
    private FenritraLoanProgressActivity progressActivity;
    private TextView dateLimitTv;
    private TextView repayDateTv;
    private TextView remainDaysTv;
    private TextView repayDetailTv;
    private LinearLayout overdueDayLayout;
    private TextView overdueDayTv;
    /**
     * Hold the running background tasks so cancelTasks can stop them; each is replaced by a new
     * instance on every new request.
     */
    private RepayTask repayTask;
    private SureBackSuccTask sureBackTask;
    /**
     * Exists only while SureBackSuccTask runs: created in its onPreExecute, dismissed in its
     * result handler or in cancelTasks.
     */
    private CbProgressDialog progressDialog;
    /**
     * Copied from the host in fillLoanInfo and read by the display methods and by both tasks'
     * service requests.
     */
    private LoanInfo loanInfo;
    private View shortLine;
    /**
     * showRepayStatus makes shortLine visible and longLine gone, and showOverdue swaps them, so
     * after status display exactly one of the two is visible.
     */
    private View longLine;
    private TextView overInterestTv;
    private TextView repayTipsTv;
    private LinearLayout bankLayout;
    private TextView bankTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host is cast before fillLoanInfo because fillLoanInfo, the button callbacks and both
        // tasks all call into it.
        progressActivity = (FenritraLoanProgressActivity) getActivity();
        View rootView = inflater.inflate(LayoutIds._cb_loan_detail_fragment, container, false);
        bindViews(rootView);
        // Must run after bindViews, since fillLoanInfo and the status methods write into the views
        // bound there.
        fillLoanInfo();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so the result handlers
        // below do not run against a destroyed view.
        cancelTasks();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FenritraLoanCount.countViewEvent("Ssjd_repay");
    }

    /**
     * The progress dialog is dismissed only together with SureBackSuccTask, because RepayTask
     * never shows it.
     */
    private void cancelTasks() {
        if (repayTask != null && !repayTask.isCancelled()) {
            repayTask.cancel(true);
        }
        if (sureBackTask != null && !sureBackTask.isCancelled()) {
            sureBackTask.cancel(true);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    private void bindViews(View rootView) {
        repayTipsTv = (TextView) rootView.findViewById(ViewIds.repay_result_tips_tv);
        overInterestTv = (TextView) rootView.findViewById(ViewIds.loan_over_interest_tv);
        dateLimitTv = (TextView) rootView.findViewById(ViewIds.loan_date_limit_tv);
        repayDateTv = (TextView) rootView.findViewById(ViewIds.loan_repay_date_tv);
        remainDaysTv = (TextView) rootView.findViewById(ViewIds.loan_repay_remain_day_tv);
        repayDetailTv = (TextView) rootView.findViewById(ViewIds.loan_repay_detail_tv);
        overdueDayLayout = (LinearLayout) rootView.findViewById(ViewIds.loan_over_repay_day_ly);
        overdueDayTv = (TextView) rootView.findViewById(ViewIds.loan_over_repay_day_tv);
        shortLine = rootView.findViewById(ViewIds.short_line);
        longLine = rootView.findViewById(ViewIds.long_line);
        bankLayout = (LinearLayout) rootView.findViewById(ViewIds.loan_repay_bank_ly);
        bankTv = (TextView) rootView.findViewById(ViewIds.loan_repay_bank_tv);
    }

    /**
     * Status is shown first; its branches may set the bottom button or open dialogs on the host
     * before the fixed fields are filled.
     */
    private void fillLoanInfo() {
        loanInfo = progressActivity.getLoanInfo();
        // 显示还款状态
        showRepayStatus();

        // 显示银行信息
        showBankInfo();

        dateLimitTv.setText(loanInfo.getTerm() + "天");
        remainDaysTv.setText(loanInfo.getRemainDays() + "天");
        String repayDate = DateUtils.formatDate(loanInfo.getNextRepayDate());
        repayDateTv.setText(repayDate);
        // If AmountUtils.formatMoney gives P for the principal, this yields 应还本金P元，手续费, and the
        // fee text (preceded by the original interest when discounted) is appended after it.
        String nextRepayInfo = String.format(Locale.CHINA, "应还本金%s，手续费", formatAmount(loanInfo.getNextRepayPrincipal()));
        // With a discount, the original interest is struck through in gray and the actual fee
        // follows in the theme color, so both amounts appear side by side.
        if (loanInfo.isInterestFavorable()) {
            // The leading space separates the struck interest from the fee and falls inside the
            // colored span.
            String fee = " " + formatAmount(loanInfo.getFee());
            // 享受优惠显示利息信息
            String interest = formatAmount(loanInfo.getOrigInterest());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nextRepayInfo + interest + fee);
            // Span offsets come from string lengths: with a prefix of length 10, interest 12.00元
            // (6 chars) and fee " 8.00元" (6 chars), the strike covers 10 to 16 and the color 16 to
            // 22.
            int startIndex = nextRepayInfo.length();
            int endIndex = nextRepayInfo.length() + interest.length();
            int endIndex2 = endIndex + fee.length();
            spannableStringBuilder.setSpan(new ColorStrikethroughSpan(mContext, ColorIds.cb_gray_a5), startIndex,
                    endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(ColorIds
                            .cb_main_theme_color)), endIndex, endIndex2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            repayDetailTv.setText(spannableStringBuilder);
        } else {
            String fee = formatAmount(loanInfo.getFee());
            repayDetailTv.setText(nextRepayInfo + fee);
        }
    }

    /**
     * The bank row is shown only when both the bank name and the last four digits exist; a null,
     * empty or under-four-character card number leaves endNo empty and hides the row.
     */
    private void showBankInfo() {
        String bankName = loanInfo.getBankName();
        String bankNo = loanInfo.getBankCardNo();
        String endNo = "";
        if (!TextUtils.isEmpty(bankNo) && bankNo.length() >= 4) {
            // Keeps only the last four characters, so the row reads as the bank name followed by
            // ，尾号 and those four characters.
            endNo = bankNo.substring(bankNo.length() - 4);
        }
        if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(endNo)) {
            CbViewUtil.setViewVisible(bankLayout);
            String text = String.format("%s，尾号%s", bankName, endNo);
            bankTv.setText(text);
        } else {
            CbViewUtil.setViewGone(bankLayout);
        }
    }

    /**
     * The overdue row, long line and tip text are reset to hidden before the switch, so each
     * branch only turns on what it needs.
     */
    private void showRepayStatus() {
        ApplyStatus applyStatus = StatusMapper.toApplyStatus(loanInfo.getLoanStatus());
        CbViewUtil.setViewGone(overdueDayLayout);
        CbViewUtil.setViewGone(longLine);
        CbViewUtil.setViewVisible(shortLine);
        CbViewUtil.setViewGone(repayTipsTv);
        // HAS_REPAY shows success whatever the debit status is; every other loan status is
        // resolved by the debit status below.
        switch (applyStatus) {
            case HAS_REPAY: {
                // 显示还款成功
                showRepaySuccess();
            }
            break;
            default: {

                DebitStatus debitStatus = StatusMapper.toDebitStatus(loanInfo.getBackingStatus());
                switch (debitStatus) {
                    case DEBIT_SUCCESS: {
                        showRepaySuccess();
                    }
                    break;
                    case DEBIT_FAIL: {
                        showDebitFail();
                    }
                    break;
                    case DEBIT_FAIL_WAITING: {
                        // showRepaying runs first and may hide the tip row, so the tip that
                        // showDebitFailWaiting sets afterwards is the one left visible.
                        showRepaying();
                        showDebitFailWaiting();
                    }
                    break;
                    case IN_DEBIT: {
                        showRepaying();
                    }
                    break;
                    // The button opens the repay detail dialog only here and in the failure paths
                    // that still have retries left.
                    case WAIT_FOR_DEBIT: {
                        progressActivity.setBottomButton("还款", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FenritraLoanCount.countClickEvent(

                                        "Ssjd_repay_confirm");
                                openRepayDetail(); // 直接跳出还款详情信息对话框。
                            }

                        });
                    }
                    break;
                    // An unmapped debit status leaves the bottom button as it was and shows the
                    // server tip dialog for the loan-info response.
                    default: {
                        progressActivity.showServerTipDialog(progressActivity.getLoanInfoResult(), InterfaceNoVo.GET_LOAN_INFO);
                    }
                    break;
                }
            }
            break;
        }
        // Overdue details are added after any branch above, when the loan status maps to IN_DELAY
        // or the overdue days are positive.
        if (applyStatus == ApplyStatus.IN_DELAY || loanInfo.getOverdueDays() > 0) {
            showOverdue();
        }
    }

    /**
     * Confirming success runs SureBackSuccTask, which on a 00000 result returns to the loan entry
     * screen.
     */
    private void showRepaySuccess() {
        // 显示还款成功
        FenritraLoanCount.countViewEvent("Ssjd_successrepay");
        progressActivity.setBottomButton(
                "还款成功，返回首页", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FenritraLoanCount.countClickEvent(

                                "Ssjd_successrepay_confirm");
                        sureBackTask = new SureBackSuccTask();
                        sureBackTask.execute();
                    }

                });
    }

    private void showDebitFailWaiting() {
        // Only repay-fail type 0 gets a tip here; the tip key differs for a first-time repayment
        // and a later one.
        if (loanInfo.getRepayFailType() == 0) {
            String tipMsg;
            if (loanInfo.isFirstTime()) {
                tipMsg = LoanTips.getTipMessage("800060", InterfaceNoVo.DEFAULT);
            } else {
                tipMsg = LoanTips.getTipMessage("800061", InterfaceNoVo.DEFAULT);
            }
            repayTipsTv.setText(tipMsg);
            CbViewUtil.setViewVisible(repayTipsTv);
            // The flag lives in BaseFenritraLoanHelper, so the dialog pops once until
            // handleRepayResult clears it. The tip text stays visible every time.
            if (!BaseFenritraLoanHelper.isShownRepayingDialogTips()) {
                BaseFenritraLoanHelper.setShownRepayingDialogTips(true);
                progressActivity.showTipDialog(
                        tipMsg,
                        null, null, createQuestionListener());
            }
        }
    }

    /**
     * Type 0 uses the dialog flow; types 1 to 6 each pass their own pair of tip keys (retries
     * left, none left), and only type 5 also links the question page while retries remain. Any
     * other type sets nothing and leaves the button unchanged.
     */
    private void showDebitFail() {
        switch (loanInfo.getRepayFailType()) {
            case 0: {
                showRepayFailDialog();
            }
            break;
            case 1: {
                showRepayFailTips("800050", "800051", false);
            }
            break;
            case 2: {
                showRepayFailTips("800069", "800070", false);
            }
            break;
            case 3: {
                showRepayFailTips("800071", "800072", false);
            }
            break;
            case 4: {
                showRepayFailTips("800073", "800074", false);
            }
            break;
            case 5: {
                showRepayFailTips("800075", "800076", true);
            }
            break;
            case 6: {
                showRepayFailTips("800077", "800078", false);
            }
            break;
        }
    }

    private void showRepayFailDialog() {
        DialogInterface.OnClickListener onClickListener = null;
        String messageTips = "";
        // With retries left the button reopens the repay detail; with none, it only shows a tip
        // whose confirm opens the common question page.
        if (loanInfo.getRemainBackChance() > 0) {
            progressActivity.setBottomButton("还款", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FenritraLoanCount.countClickEvent(

                            "Ssjd_repay_confirm");
                    openRepayDetail();
                }
            });
        } else {
            onClickListener = createQuestionListener();
            messageTips = LoanTips.getTipMessage("800064", InterfaceNoVo.DEFAULT);
            final String fMsg = LoanTips.getTipMessage("800065", InterfaceNoVo.DEFAULT);
            final DialogInterface.OnClickListener fListener = onClickListener;
            progressActivity.setBottomButton("还款", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FenritraLoanCount.countClickEvent(

                            "Ssjd_repay_confirm");
                    progressActivity.showTipDialog(fMsg, null, null, fListener);
                }
            });
        }

        String tag;
        if (loanInfo.isFirstTime()) {
            tag = "800062";
        } else {
            tag = "800063";
        }
        // messageTips is empty on the retries-left path, or if the no-retry lookup returned
        // nothing, so it then falls back to the first-time or later message.
        if (TextUtils.isEmpty(messageTips)) {
            messageTips = LoanTips.getTipMessage(tag, InterfaceNoVo.DEFAULT);
        }
        // The failure dialog is also skipped while the repaying-dialog flag is set; the tip text
        // below is set in either case.
        if (!BaseFenritraLoanHelper.isShownRepayFailedDialogTips() && !BaseFenritraLoanHelper
                .isShownRepayingDialogTips()) {
            BaseFenritraLoanHelper.setShownRepayFailedDialogTips(true);
            progressActivity.showTipDialog(
                    messageTips,
                    null, null, onClickListener);

        }
        repayTipsTv.setText(messageTips);
        CbViewUtil.setViewVisible(repayTipsTv);
    }

    /**
     * The question listener is always attached when no retries remain, and on the retries-left
     * path only when needQuestionListner is true.
     */
    private void showRepayFailTips(String remainBackChanceTips, String zeroBackChanceTips, boolean needQuestionListner) {
        String tips;
        DialogInterface.OnClickListener listener = null;
        if (loanInfo.getRemainBackChance() > 0) {
            tips = LoanTips.getTipMessage(remainBackChanceTips, InterfaceNoVo.DEFAULT);
            if (needQuestionListner) {
                listener = createQuestionListener();
            }
            progressActivity.setBottomButton("还款", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FenritraLoanCount.countClickEvent(

                            "Ssjd_repay_confirm");
                    openRepayDetail();
                }
            });
        } else {
            tips = LoanTips.getTipMessage(zeroBackChanceTips, InterfaceNoVo.DEFAULT);
            // The dialog shown when tapping the button uses one fixed key for all fail types 1 to
            // 6; only the inline tip text differs by type.
            final String fMsg = LoanTips.getTipMessage("800052", InterfaceNoVo.DEFAULT);
            listener = createQuestionListener();
            final DialogInterface.OnClickListener fListener = listener;
            progressActivity.setBottomButton("还款", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FenritraLoanCount.countClickEvent(

                            "Ssjd_repay_confirm");
                    progressActivity.showTipDialog(fMsg, null, null, fListener);
                }
            });
        }
        repayTipsTv.setText(tips);
        // Unlike showRepayFailDialog, only the failed-dialog flag is checked here, not the
        // repaying one.
        if (!BaseFenritraLoanHelper.isShownRepayFailedDialogTips()) {
            BaseFenritraLoanHelper.setShownRepayFailedDialogTips(true);
            progressActivity.showTipDialog(
                    tips,
                    null, null, listener);
        }
        repayTipsTv.setText(tips);
        CbViewUtil.setViewVisible(repayTipsTv);
    }

    private void showOverdue() {
        // Example: 3 overdue days show 3天, and fees of 12.5 and 20 show 逾期管理费12.50元，违约金20.00元.
        overdueDayTv.setText(String.format("%s天", loanInfo.getOverdueDays()));
        String overdueInterestTipsFormat = "逾期管理费%.2f元，违约金%.2f元";
        String overInterestTips = String.format(Locale.CHINA, overdueInterestTipsFormat, loanInfo.getOverdueFee(),
                loanInfo.getLateFees());
        overInterestTv.setText(overInterestTips);
        CbViewUtil.setViewGone(shortLine);
        CbViewUtil.setViewVisible(overdueDayLayout);
        CbViewUtil.setViewVisible(longLine);
    }

    private DialogInterface.OnClickListener createQuestionListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // getActivity() is read when the dialog button is clicked, so the tap opens the
                // question page from whatever activity the fragment is attached to at that moment.
                LoanCommonQuestionActivity.navigateTo(getActivity(), LoanProblemType.DEFAULT, 2);
            }
        };
    }

    private void showRepaying() {
        String repayingMessage = "";
        // 分期产品还款中显示提示
        if (progressActivity.isFenqixProduct()) {
            repayingMessage = LoanTips.getTipMessage("800066", InterfaceNoVo.DEFAULT);
            repayTipsTv.setText(repayingMessage);
            CbViewUtil.setViewVisible(repayTipsTv);
        } else {
            CbViewUtil.setViewGone(repayTipsTv);
        }
        // While repaying, the button starts no request and only shows a toast asking the user to
        // pull to refresh.
        progressActivity.setBottomButton("还款中...",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showLongToast("下拉刷新状态");
                    }

                });
    }

    /**
     * Request code 2 ties the result to onActivityResult; LoanInfo travels as the extraLoanInfo
     * extra, which requires it to be Parcelable or Serializable.
     */
    private void openRepayDetail() {
        FenritraLoanCount.countViewEvent(

                "Ssjd_confirmrepay");
        Intent intent = new Intent(mContext, RepayDetailDialogActivity.class);
        intent.putExtra("extraLoanInfo", loanInfo);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 跳转还款详情信息，后点击确认进行还款
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            startRepayment();
        }
    }

    private void startRepayment() {
        // A non-empty repay URL hands repayment to FenritraLoanRepaymentActivity; otherwise the
        // fragment calls the repayment service itself through RepayTask.
        if (StringUtils.isNotEmpty(loanInfo.getRepayUrl())) {
            FenritraLoanRepaymentActivity.navigateTo(mActivity, loanInfo, 1);
        } else {
            repayTask = new RepayTask();
            repayTask.execute();
        }
    }

    /**
     * Converts to double, formats with AmountUtils and appends 元; a null amount throws
     * NullPointerException.
     */
    private static String formatAmount(BigDecimal amount) {
        return AmountUtils.formatMoney(amount.doubleValue()) + "元";
    }

    /**
     * 发起还款
     */
    class RepayTask extends AsyncTask<Void, Void, LoanResult> {

        private RepayTask() {
        }

        @Override
        protected LoanResult doInBackground(Void... params) {
            return requestRepayment(params);
        }

        protected LoanResult requestRepayment(Void... params) {
            return FenritraLoanService.getInstance()
                    .loanRepayment(loanInfo.getLoanId());
        }

        /**
         * Switches the screen to the repaying state before the request, so the bottom button only
         * shows a toast and cannot start a second payment.
         */
        protected void onPreExecute() {
            showRepaying();
        }

        protected void onPostExecute(LoanResult loanResult) {
            handleRepayResult(loanResult);
        }

        /**
         * 处理从服务器返回的还款结果
         */
        protected void handleRepayResult(LoanResult repayResult) {
            // Both dialog flags are cleared after every finished request, even a null result, so
            // the next status display can pop its dialog again.
            BaseFenritraLoanHelper.setShownRepayingDialogTips(false);
            BaseFenritraLoanHelper.setShownRepayFailedDialogTips(false);
            String name = "";
            // A null result logs no click event and shows nothing.
            if (repayResult != null) {
                name = "失败";
                String code = repayResult.getRetCode();
                // Codes 00000, 10001 and 10006 all make the host reload the loan info so the
                // status display is rebuilt; they differ only in the label logged.
                if ("00000".equals(code)) {
                    name = "成功";
                    progressActivity.reloadLoanInfo(true);// 状态变化，重新加载还款状态信息
                } else if ("10001".equals(code)) {
                    name = "失败待定";
                    progressActivity.reloadLoanInfo(true);// 重新加载还款状态信息
                } else if ("10006".equals(code)) {
                    name = "失败";
                    progressActivity.reloadLoanInfo(true);// 重新加载还款状态信息
                } else if (progressActivity.handleCommonError(repayResult)) {
                    // 已由页面统一处理
                    return;
                } else if ("30008".equals(code)) {
                    // 对借款状态进行强制刷新
                    progressActivity.showTipDialog(
                            "您的借款状态已更新，点击确定查看最新状态。",
                            repayResult, InterfaceNoVo.LOAN_REPAYMENT, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    progressActivity.reloadLoanInfo(true);
                                }

                            });
                } else if ("30009".equals(code)) {
                    showDebitFail();
                } else {
                    progressActivity.showServerTipDialog(
                            repayResult, InterfaceNoVo.LOAN_REPAYMENT);
                }
                // Logged with the label set above: 成功, 失败待定, or 失败 for 10006 and for every other
                // code that reaches this point.
                FenritraLoanCount.countClickEvent(

                        "Ssjd_confirmrepay_confirm", name);
            }
        }
    }

    /**
     * 还款成功，跳转到主页面
     */
    class SureBackSuccTask extends AsyncTask<Void, Void, LoanResult> {

        private SureBackSuccTask() {
        }

        @Override
        protected LoanResult doInBackground(Void... params) {
            return requestSureBackSucc(params);
        }

        protected LoanResult requestSureBackSucc(Void... params) {
            return FenritraLoanService.getInstance().sureBackSucc(
                    loanInfo.getLoanId());
        }

        protected void onPreExecute() {
            progressDialog = CbProgressDialog.show(getActivity(), "正在校验数据", true, false);
            super.onPreExecute();
        }

        protected void onPostExecute(LoanResult sureBackSucResult) {
            handleSureBackResult(sureBackSucResult);
        }

        protected void handleSureBackResult(LoanResult sureBackSucResult) {
            // Dismissed first so every outcome, including a null result, closes the progress
            // dialog.
            progressDialog.dismiss();
            // A null result is treated as already handled and shows nothing beyond closing the
            // dialog.
            if (sureBackSucResult == null || progressActivity.handleCommonError(sureBackSucResult)) {
                // 已由页面统一处理
            } else if ("00000".equals(sureBackSucResult.getRetCode())) {
                // 返回主页面处理
                CbBroadcastReceiver.sendBroadcast(progressActivity, CbConstant.IntentAction.ACTION_BACK_TO_NEW_LOAN);
                FenritraLoanActivity.navigateTo(progressActivity, BaseFenritraLoanHelper.getLoanEntranceVo());
                progressActivity.finish();
            } else {
                progressActivity.showServerTipDialog(
                        sureBackSucResult, InterfaceNoVo.SURE_BACK_SUCC);
            }
        }
    }

}
