package com.fenritra.cardniuborrow.model.vo;

/**
 * One interface of the loan server. Its number is the name of the server action, which the loan
 * service appends to the loan server's base, and keys the tips LoanTips keeps per interface.
 */
public class InterfaceNoVo {

    public static final InterfaceNoVo DEFAULT = new InterfaceNoVo("default");
    public static final InterfaceNoVo INIT_LOAN_ENTRANCE = new InterfaceNoVo("initLoanEntrance");
    public static final InterfaceNoVo GET_LOAN_INFO = new InterfaceNoVo("getLoanInfo");
    public static final InterfaceNoVo GET_LOAN_FEE_INFO = new InterfaceNoVo("getLoanFeeInfo");
    public static final InterfaceNoVo GET_VERIFY_CODE = new InterfaceNoVo("getVerifyCode");
    public static final InterfaceNoVo VERIFY_USER_INFO = new InterfaceNoVo("verifyUserInfo");
    public static final InterfaceNoVo SUB_USER_CARD_PICS_TO_POUCH = new InterfaceNoVo("subUserCardPicsToPouch");
    public static final InterfaceNoVo SUB_LOAN_APPLY = new InterfaceNoVo("subLoanApply");
    public static final InterfaceNoVo RE_APPLY_LOAN = new InterfaceNoVo("reApplyLoan");
    public static final InterfaceNoVo MODIFY_LOAN_BANK_CARD = new InterfaceNoVo("modifyLoanBankcard");
    public static final InterfaceNoVo SURE_RELEASE_SUCC = new InterfaceNoVo("sureReleaseSucc");
    public static final InterfaceNoVo LOAN_REPAYMENT = new InterfaceNoVo("loanRepayment");
    public static final InterfaceNoVo SURE_BACK_SUCC = new InterfaceNoVo("sureBackSucc");

    private final String interfaceNo;

    public InterfaceNoVo(String interfaceNo) {
        this.interfaceNo = interfaceNo;
    }

    public String getInterfaceNo() {
        return interfaceNo;
    }

    @Override
    public String toString() {
        return interfaceNo;
    }
}
