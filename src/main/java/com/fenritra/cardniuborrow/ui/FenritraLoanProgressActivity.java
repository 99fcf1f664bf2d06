package com.fenritra.cardniuborrow.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.fenritra.cardniuborrow.helper.BaseFenritraLoanHelper;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.info.LoanInfo;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrow.model.vo.LoanEntranceVo;
import com.fenritra.cardniuborrow.service.FenritraLoanService;
import com.fenritra.cardniuborrow.ui.base.BaseFenritraLoanActivity;
import com.fenritra.cardniuborrow.ui.loanresult.LoanCheckingFragment;
import com.fenritra.cardniuborrow.ui.loanresult.LoanDetailFragment;
import com.fenritra.cardniuborrow.ui.loanresult.LoanInReleaseFragment;
import com.fenritra.cardniuborrow.ui.loanresult.LoanNoPassFragment;
import com.fenritra.cardniuborrow.ui.loanresult.LoanReleaseFailFragment;
import com.fenritra.cardniuborrow.ui.loanresult.LoanReleaseSuccessFragment;

import unnamed.AppResourceIds;
import unnamed.StatusMapper;

/**
 * Shows where a loan stands after its application: in review, refused, being paid out, paid out,
 * payout failed, or in repayment. It loads the loan from the loan server, shows the screen of its
 * stage and lends that screen its bottom button; pulling down loads the loan again.
 */
public class FenritraLoanProgressActivity extends BaseFenritraLoanActivity {

    public static final String EXTRA_LOAN_ID = "extraLoanId";

    private String loanId;
    private LoanInfo loanInfo;
    private LoanResult<LoanInfo> loanInfoResult;
    private SwipeRefreshLayout refreshLayout;
    private Button bottomButton;
    private View loadingView;
    private LoadLoanInfoTask loadTask;

    public static Intent buildIntent(Context context, String loanId) {
        Intent intent = new Intent(context, FenritraLoanProgressActivity.class);
        intent.putExtra(EXTRA_LOAN_ID, loanId);
        return intent;
    }

    public static void navigateTo(Context context, String loanId) {
        context.startActivity(buildIntent(context, loanId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds._cb_fenritra_loan_progress_activity);
        loanId = getIntent().getStringExtra(EXTRA_LOAN_ID);

        TextView titleView = (TextView) findViewById(R.id.cb_title_tv);
        LoanEntranceVo entranceVo = BaseFenritraLoanHelper.getLoanEntranceVo();
        titleView.setText(entranceVo != null && entranceVo.getProductName() != null ? entranceVo.getProductName() : "借款进度");
        findViewById(R.id.cb_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bottomButton = (Button) findViewById(R.id.cb_bottom_btn);
        loadingView = findViewById(R.id.cb_loading_pb);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.cb_refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadLoanInfo(false);
            }
        });
        reloadLoanInfo(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    public LoanInfo getLoanInfo() {
        return loanInfo;
    }

    public LoanResult<LoanInfo> getLoanInfoResult() {
        return loanInfoResult;
    }

    /** Whether the loan is one of the instalment product's. */
    public boolean isFenqixProduct() {
        String productCode = loanInfo != null ? loanInfo.getProductCode() : null;
        if (productCode == null) {
            LoanEntranceVo entranceVo = BaseFenritraLoanHelper.getLoanEntranceVo();
            productCode = entranceVo != null ? entranceVo.getProductCode() : null;
        }
        return "fenqix".equals(productCode);
    }

    /** Shows the bottom button with that text; a tap runs listener. */
    public void setBottomButton(String text, View.OnClickListener listener) {
        bottomButton.setText(text);
        bottomButton.setOnClickListener(listener);
        bottomButton.setVisibility(View.VISIBLE);
    }

    /** Loads the loan again; showProgress shows the loading view, else the pull-down spinner runs. */
    public void reloadLoanInfo(boolean showProgress) {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if (showProgress) {
            loadingView.setVisibility(View.VISIBLE);
        }
        loadTask = new LoadLoanInfoTask();
        loadTask.execute(loanId);
    }

    /**
     * Shows the screen of that stage. A payout the user has not confirmed yet shows the payout
     * screen; once confirmed, the repayment detail.
     */
    public void showLoanStatus(int loanStatus) {
        Fragment fragment;
        switch (StatusMapper.toApplyStatus(loanStatus)) {
            case IN_CHECKING:
                fragment = new LoanCheckingFragment();
                break;
            case NO_PASS:
                fragment = new LoanNoPassFragment();
                break;
            case IN_RELEASE:
                fragment = new LoanInReleaseFragment();
                break;
            case RELEASE_SUCCESS:
                fragment = loanInfo.isCheckBackDetail() ? new LoanDetailFragment() : new LoanReleaseSuccessFragment();
                break;
            case RELEASE_FAIL:
                fragment = new LoanReleaseFailFragment();
                break;
            case IN_REPAY:
            case IN_DELAY:
            case HAS_REPAY:
                fragment = new LoanDetailFragment();
                break;
            default:
                showServerTipDialog(loanInfoResult, InterfaceNoVo.GET_LOAN_INFO);
                return;
        }
        bottomButton.setVisibility(View.GONE);
        bottomButton.setOnClickListener(null);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.cb_loan_fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    private void onLoanInfoLoaded(LoanResult<LoanInfo> result) {
        loadingView.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        loanInfoResult = result;
        if (handleCommonError(result)) {
            return;
        }
        if (result.isSuccessCode() && result.getInfo() != null) {
            LoanInfo previous = loanInfo;
            loanInfo = result.getInfo();
            if (previous != null && previous.isCheckBackDetail()) {
                loanInfo.setCheckBackDetail(true);
            }
            showLoanStatus(loanInfo.getLoanStatus());
        } else {
            showServerTipDialog(result, InterfaceNoVo.GET_LOAN_INFO);
        }
    }

    private class LoadLoanInfoTask extends AsyncTask<String, Void, LoanResult<LoanInfo>> {

        @Override
        protected LoanResult<LoanInfo> doInBackground(String... params) {
            return FenritraLoanService.getInstance().getLoanInfo(params[0]);
        }

        @Override
        protected void onPostExecute(LoanResult<LoanInfo> result) {
            if (!isFinishing()) {
                onLoanInfoLoaded(result);
            }
        }
    }
}
