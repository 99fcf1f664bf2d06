package com.fenritra.cardniuborrow.service;

import com.fenritra.cardniuborrow.model.ListProductResult;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.SingleProductResult;
import com.fenritra.cardniuborrow.model.info.ActivityInfo;
import com.fenritra.cardniuborrow.model.info.LoanEntranceInfo;
import com.fenritra.cardniuborrow.model.info.LoanFeeInfo;
import com.fenritra.cardniuborrow.model.info.LoanInfo;
import com.fenritra.cardniuborrow.model.info.ProductInfo;
import com.fenritra.cardniuborrow.model.info.TermInfo;
import com.fenritra.cardniuborrow.model.info.TipsInfo;
import com.fenritra.cardniuborrow.model.info.VerifyUserInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.WhiteListInfo;
import com.fenritra.cardniuborrow.model.products.SwitchProducts;
import com.fenritra.cardniuborrow.model.vo.InterfaceNoVo;
import com.fenritra.cardniuborrow.model.vo.LoanEntranceVo;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.HttpClient;
import unnamed.ServerBaseUrls;

/**
 * The loan server's interfaces. Each is a form POST to the loan server's base plus
 * "cardniuloan/" plus the interface number, carrying the user's id and the interface's own
 * fields; the answer is a LoanResult in JSON. Calls block, so they run off the main thread. A
 * request that fails on the network, or an answer that cannot be read, gives the result "-1".
 */
public class FenritraLoanService {

    private static final String NETWORK_ERROR_CODE = "-1";
    private static final String NETWORK_ERROR_MSG = "网络异常，请稍后再试。";

    private static final FenritraLoanService INSTANCE = new FenritraLoanService();

    private final Gson gson = new Gson();

    public static FenritraLoanService getInstance() {
        return INSTANCE;
    }

    /** The credit centre's switches of every product for this user. */
    public SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> getLoanCreditSwitchProduct() {
        Type type = new TypeToken<SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>>>() {
        }.getType();
        SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> result =
                post("getLoanCreditSwitchProduct", new HashMap<String, String>(), type);
        return result != null ? result : new SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>>(NETWORK_ERROR_CODE, NETWORK_ERROR_MSG);
    }

    /**
     * The credit centre's products for this user, with the user's estimated amount of each and
     * the total; forceRefresh asks the server to estimate again.
     */
    public ListProductResult<ProductInfo, Object> getCreditProductList(boolean forceRefresh) {
        Type type = new TypeToken<ListProductResult<ProductInfo, Object>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("forceRefresh", String.valueOf(forceRefresh));
        ListProductResult<ProductInfo, Object> result = post("getCreditProductList", params, type);
        return result != null ? result : new ListProductResult<ProductInfo, Object>(NETWORK_ERROR_CODE, NETWORK_ERROR_MSG);
    }

    public LoanResult<LoanEntranceInfo> getLoanEntranceInfo(WhiteListInfo whiteListInfo, LoanEntranceVo loanEntranceVo) {
        Map<String, String> params = new HashMap<>();
        params.put("productCode", loanEntranceVo.getProductCode());
        params.put("nav", loanEntranceVo.getNav());
        params.put("customerType", whiteListInfo != null ? whiteListInfo.getCustomerType() : "");
        params.put("activityCode", whiteListInfo != null ? whiteListInfo.getActivityCode() : "");
        return request(InterfaceNoVo.INIT_LOAN_ENTRANCE, params, new TypeToken<LoanResult<LoanEntranceInfo>>() {
        }.getType());
    }

    public LoanResult<TermInfo> getLoanTerm() {
        return request(new InterfaceNoVo("getLoanTerm"), new HashMap<String, String>(), new TypeToken<LoanResult<TermInfo>>() {
        }.getType());
    }

    public LoanResult<TipsInfo> getTipsInfo() {
        return request(new InterfaceNoVo("getTipsInfo"), new HashMap<String, String>(), new TypeToken<LoanResult<TipsInfo>>() {
        }.getType());
    }

    public LoanResult<ActivityInfo> getActivityInfo() {
        return request(new InterfaceNoVo("getActivityInfo"), new HashMap<String, String>(), new TypeToken<LoanResult<ActivityInfo>>() {
        }.getType());
    }

    /** The loan with that id, with its current stage. */
    public LoanResult<LoanInfo> getLoanInfo(String loanId) {
        return request(InterfaceNoVo.GET_LOAN_INFO, loanParams(loanId), new TypeToken<LoanResult<LoanInfo>>() {
        }.getType());
    }

    public LoanResult<LoanInfo> submitApplyLoan(LoanFeeInfo feeInfo, VerifyUserInfo verifyUserInfo, String customerType) {
        Map<String, String> params = new HashMap<>();
        params.put("loanAmount", feeInfo.getLoanAmount() != null ? feeInfo.getLoanAmount().toPlainString() : "");
        params.put("term", String.valueOf(feeInfo.getTerm()));
        params.put("realName", verifyUserInfo.getRealName());
        params.put("idCardNo", verifyUserInfo.getIdCardNo());
        params.put("bankCardNo", verifyUserInfo.getBankCardNo());
        params.put("bankCode", verifyUserInfo.getBankCode());
        params.put("phone", verifyUserInfo.getPhone());
        params.put("customerType", customerType);
        return request(InterfaceNoVo.SUB_LOAN_APPLY, params, new TypeToken<LoanResult<LoanInfo>>() {
        }.getType());
    }

    /** Applies again for a refused loan; from tells why (for example "reviewFail"). */
    public LoanResult<Object> reApplyLoan(String loanId, String from) {
        Map<String, String> params = loanParams(loanId);
        params.put("from", from);
        return request(InterfaceNoVo.RE_APPLY_LOAN, params, objectResult());
    }

    /** Asks to change the debit card a loan whose release failed is paid out to. */
    public LoanResult<Object> modifyLoanBankcard(String loanId) {
        return request(InterfaceNoVo.MODIFY_LOAN_BANK_CARD, loanParams(loanId), objectResult());
    }

    /** Confirms the user saw that the loan was paid out. */
    public LoanResult<Object> sureReleaseSucc(String loanId) {
        return request(InterfaceNoVo.SURE_RELEASE_SUCC, loanParams(loanId), objectResult());
    }

    /** Starts the repayment debit of the loan's next instalment. */
    public LoanResult<Object> loanRepayment(String loanId) {
        return request(InterfaceNoVo.LOAN_REPAYMENT, loanParams(loanId), objectResult());
    }

    /** Confirms the user saw that the loan was repaid, which closes it. */
    public LoanResult<Object> sureBackSucc(String loanId) {
        return request(InterfaceNoVo.SURE_BACK_SUCC, loanParams(loanId), objectResult());
    }

    private static Type objectResult() {
        return new TypeToken<LoanResult<Object>>() {
        }.getType();
    }

    private static Map<String, String> loanParams(String loanId) {
        Map<String, String> params = new HashMap<>();
        params.put("loanId", loanId);
        return params;
    }

    private <R extends LoanResult<?>> R request(InterfaceNoVo interfaceNoVo, Map<String, String> params, Type type) {
        R result = post(interfaceNoVo.getInterfaceNo(), params, type);
        if (result == null) {
            @SuppressWarnings("unchecked")
            R failed = (R) new LoanResult<Object>(NETWORK_ERROR_CODE, NETWORK_ERROR_MSG);
            result = failed;
        }
        return result;
    }

    private <R> R post(String action, Map<String, String> params, Type type) {
        params.put("userId", AppPreferences.getCurrentUserId());
        String url = ServerBaseUrls.loanBaseUrl + "cardniuloan/" + action;
        try {
            String body = HttpClient.getInstance().postRequest(url, params, new HashMap<String, String>());
            CbDebugUtil.debug("FenritraLoanService", action + " -> " + body);
            return gson.fromJson(body, type);
        } catch (Exception e) {
            CbDebugUtil.exception(e);
            return null;
        }
    }
}
