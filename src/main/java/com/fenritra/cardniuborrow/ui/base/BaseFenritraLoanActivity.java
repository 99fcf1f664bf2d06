package com.fenritra.cardniuborrow.ui.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenritra.cardniuborrow.helper.BaseFenritraLoanHelper;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.info.LoanInfo;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrow.ui.FenritraLoanActivity;
import com.fenritra.cardniuborrow.ui.FenritraLoanProgressActivity;

import unnamed.LoanTips;

/**
 * Base of the loan flow's screens: the handling every loan interface shares (network failure, an
 * application that expired) and the tip dialogs that show a server answer.
 */
public class BaseFenritraLoanActivity extends FragmentActivity {

    /** The request did not reach the loan server, or its answer could not be read. */
    public static final String CODE_NETWORK_ERROR = "-1";
    /** The application data expired; the flow starts again. */
    public static final String CODE_APPLY_EXPIRED = "30031";

    /**
     * Handles the answers every interface treats alike, and tells whether it did: a network
     * failure shows its message; an expired application shows its tip, then the flow starts again.
     */
    public boolean handleCommonError(LoanResult result) {
        if (result == null) {
            return false;
        }
        String code = result.getRetCode();
        if (CODE_NETWORK_ERROR.equals(code)) {
            Toast.makeText(this, result.getRetMsg(), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (CODE_APPLY_EXPIRED.equals(code)) {
            showTipDialog(LoanTips.getTipMessage(code, InterfaceNoVo.DEFAULT), result, InterfaceNoVo.DEFAULT,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            breakLoanProcess();
                        }
                    });
            return true;
        }
        return false;
    }

    /** Shows the tip LoanTips keeps for the answer's code on that interface, else the server's message. */
    public void showServerTipDialog(LoanResult result, InterfaceNoVo interfaceNoVo) {
        showTipDialog(null, result, interfaceNoVo, null);
    }

    public void showTipDialog(String message, LoanResult result, InterfaceNoVo interfaceNoVo) {
        showTipDialog(message, result, interfaceNoVo, null);
    }

    /**
     * Shows message in a dialog with one button, which runs listener. Without a message the tip of
     * the answer's code on that interface is shown, else the answer's own message.
     */
    public void showTipDialog(String message, LoanResult result, InterfaceNoVo interfaceNoVo,
                              DialogInterface.OnClickListener listener) {
        if (isFinishing()) {
            return;
        }
        String text = message;
        if (TextUtils.isEmpty(text) && result != null) {
            text = LoanTips.getTipMessage(result.getRetCode(), interfaceNoVo);
            if (TextUtils.isEmpty(text)) {
                text = result.getRetMsg();
            }
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("确定", listener)
                .show();
    }

    /** The application went through: its progress is shown from now on. */
    public void finishLoanApply(LoanInfo loanInfo) {
        startActivity(FenritraLoanProgressActivity.buildIntent(this, loanInfo.getLoanId()));
        finish();
    }

    /** Leaves the current step and starts the flow again from its entrance. */
    public void breakLoanProcess() {
        FenritraLoanActivity.navigateTo(this, BaseFenritraLoanHelper.getLoanEntranceVo());
        finish();
    }
}
