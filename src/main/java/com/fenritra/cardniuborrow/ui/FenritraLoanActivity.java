package com.fenritra.cardniuborrow.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.info.LoanEntranceInfo;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrow.model.vo.LoanEntranceVo;
import com.fenritra.cardniuborrow.ui.base.BaseFenritraLoanActivity;

import unnamed.AppPreferences;
import unnamed.AppResourceIds;
import unnamed.BaseGetEntranceLoanInfoTask;
import unnamed.LoanStage;

/**
 * The loan flow's entrance for one product. It asks the loan server where the user stands and
 * moves on: a running loan shows its progress, a user who may borrow gets the application page,
 * any other answer is shown as a tip before the entrance closes.
 */
public class FenritraLoanActivity extends BaseFenritraLoanActivity {

    public static final String EXTRA_LOAN_ENTRANCE_VO = "extraLoanEntranceVo";

    private EntranceTask entranceTask;

    public static Intent buildIntent(Context context, LoanEntranceVo loanEntranceVo) {
        Intent intent = new Intent(context, FenritraLoanActivity.class);
        intent.putExtra(EXTRA_LOAN_ENTRANCE_VO, loanEntranceVo != null ? loanEntranceVo : new LoanEntranceVo());
        return intent;
    }

    public static void navigateTo(Context context, LoanEntranceVo loanEntranceVo) {
        context.startActivity(buildIntent(context, loanEntranceVo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds._cb_fenritra_loan_activity);
        ((TextView) findViewById(R.id.cb_title_tv)).setText("借款");
        findViewById(R.id.cb_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LoanEntranceVo vo = (LoanEntranceVo) getIntent().getSerializableExtra(EXTRA_LOAN_ENTRANCE_VO);
        entranceTask = new EntranceTask(vo != null ? vo : new LoanEntranceVo());
        entranceTask.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (entranceTask != null) {
            entranceTask.cancel(true);
        }
    }

    private void onEntranceResult(LoanResult<LoanEntranceInfo> result, LoanEntranceVo vo) {
        findViewById(R.id.cb_loading_pb).setVisibility(View.GONE);
        if (handleCommonError(result)) {
            return;
        }
        LoanStage stage = entranceTask.stageOf(result);
        if (stage == LoanStage.AFTER_LOAN) {
            startActivity(FenritraLoanProgressActivity.buildIntent(this, result.getInfo().getLoanId()));
            finish();
        } else if (stage == LoanStage.BEFORE_LOAN) {
            startActivity(CbWebBrowserActivity.buildIntent(this,
                    CbWebBrowserActivity.LOAN_PAGE_BASE + "apply.html?productCode=" + vo.getProductCode()
                            + "&userId=" + AppPreferences.getCurrentUserId()));
            finish();
        } else {
            ((TextView) findViewById(R.id.cb_message_tv)).setText(result != null ? result.getRetMsg() : "");
            showTipDialog(null, result, InterfaceNoVo.INIT_LOAN_ENTRANCE, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        }
    }

    private class EntranceTask extends BaseGetEntranceLoanInfoTask {

        private final LoanEntranceVo vo;

        EntranceTask(LoanEntranceVo vo) {
            super(vo);
            this.vo = vo;
        }

        LoanStage stageOf(LoanResult<LoanEntranceInfo> result) {
            return resolveLoanStatus(result);
        }

        @Override
        protected void onPostExecute(LoanResult<LoanEntranceInfo> result) {
            if (!isFinishing()) {
                onEntranceResult(result, vo);
            }
        }
    }
}
