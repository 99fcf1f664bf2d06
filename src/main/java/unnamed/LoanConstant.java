package unnamed;

/**
 * Constants of the loan products: the pages of their protocols, on the loan server.
 */
public class LoanConstant {

    /** 用户信息授权协议, shown for every product */
    public static final String USER_AUTHORIZATION_PROTOCOL = ServerBaseUrls.loanBaseUrl + "protocol/user-authorization.html";

    /** 借款协议 (cardniuloan) */
    public static final String HEBAO_LOAN_PROTOCOL = ServerBaseUrls.loanBaseUrl + "cardniuloan/h5/protocol/loan.html";
    /** 征信授权协议 (cardniuloan) */
    public static final String HEBAO_CREDIT_LICENSE_PROTOCOL = ServerBaseUrls.loanBaseUrl + "cardniuloan/h5/protocol/credit-license.html";
    /** 委托扣款协议 (cardniuloan) */
    public static final String HEBAO_ENTRUST_WITHHOLDING_PROTOCOL = ServerBaseUrls.loanBaseUrl + "cardniuloan/h5/protocol/entrust-withholding.html";

    /** 借款协议 (growthWallet) */
    public static final String GROWTH_WALLET_LOAN_PROTOCOL = ServerBaseUrls.loanBaseUrl + "growthWallet/h5/protocol/loan.html";
    /** 征信授权协议 (growthWallet) */
    public static final String GROWTH_WALLET_CREDIT_LICENSE_PROTOCOL = ServerBaseUrls.loanBaseUrl + "growthWallet/h5/protocol/credit-license.html";
    /** 委托扣款协议 (growthWallet) */
    public static final String GROWTH_WALLET_ENTRUST_WITHHOLDING_PROTOCOL = ServerBaseUrls.loanBaseUrl + "growthWallet/h5/protocol/entrust-withholding.html";

    /** 借款协议 (fenqix) */
    public static final String FENQIX_LOAN_PROTOCOL = ServerBaseUrls.loanBaseUrl + "fenqix/h5/protocol/loan.html";
}
