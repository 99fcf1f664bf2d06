package com.fenritra.cardniuborrow.helper;

import com.fenritra.cardniuborrow.model.info.TermInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.WhiteListInfo;
import com.fenritra.cardniuborrow.model.vo.LoanEntranceVo;

/**
 * State of the loan flow shared by its screens for the life of the process: the entrance the flow
 * started from, the terms offered, and which repayment tips were already shown as dialogs.
 */
public class BaseFenritraLoanHelper {

    private static volatile LoanEntranceVo loanEntranceVo;
    private static volatile TermInfo loanTermTimeList;
    private static volatile boolean shownRepayingDialogTips;
    private static volatile boolean shownRepayFailedDialogTips;

    public static LoanEntranceVo getLoanEntranceVo() {
        return loanEntranceVo;
    }

    public static void setLoanEntranceVo(LoanEntranceVo vo) {
        loanEntranceVo = vo;
    }

    public static TermInfo getLoanTermTimeList() {
        return loanTermTimeList;
    }

    public static void setLoanTermTimeList(TermInfo termInfo) {
        loanTermTimeList = termInfo;
    }

    public static boolean isShownRepayingDialogTips() {
        return shownRepayingDialogTips;
    }

    public static void setShownRepayingDialogTips(boolean shown) {
        shownRepayingDialogTips = shown;
    }

    public static boolean isShownRepayFailedDialogTips() {
        return shownRepayFailedDialogTips;
    }

    public static void setShownRepayFailedDialogTips(boolean shown) {
        shownRepayFailedDialogTips = shown;
    }

    /**
     * The white-list switch of the entrance's product in the cached credit-centre answer, or null
     * when there is none.
     */
    public static WhiteListInfo getWhiteListInfo(LoanEntranceVo vo) {
        if (vo == null) {
            return null;
        }
        CommonProductSwitchInfo info = BaseCreditCenterHelper.getProductInfo(
                BaseCreditCenterHelper.getSwitchProducts(BaseCreditCenterHelper.getSwitchProductResult()), vo.getProductCode());
        return info instanceof WhiteListInfo ? (WhiteListInfo) info : null;
    }

    /** The white-list switch of the product the current flow runs for. */
    public static WhiteListInfo getCurrentWhiteListInfo() {
        return getWhiteListInfo(loanEntranceVo);
    }

    /** The loan flow runs natively for the white-list products only. */
    public static boolean isSupportProduct(String productCode) {
        return "cardniuloan".equals(productCode) || "fenqix".equals(productCode)
                || "growthWallet".equals(productCode);
    }

    /** Forgets everything of the user who logs out. */
    public static void logout() {
        loanEntranceVo = null;
        loanTermTimeList = null;
        shownRepayingDialogTips = false;
        shownRepayFailedDialogTips = false;
        ActivityInfoHelper.setActivityInfo(null);
        BaseCreditCenterHelper.setSwitchProductResult(null);
    }
}
