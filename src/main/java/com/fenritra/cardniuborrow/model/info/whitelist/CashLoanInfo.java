package com.fenritra.cardniuborrow.model.info.whitelist;

/**
 * A partner's cash loan, offered only to users its white list holds.
 */
public class CashLoanInfo extends CommonProductSwitchInfo {

    private boolean white;

    public boolean isWhite() {
        return white;
    }
}
