package com.fenritra.cardniuborrow.model.products;

import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.info.whitelist.CashLoanInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.MoneyStationInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.WhiteListInfo;
import com.google.gson.annotations.SerializedName;

/**
 * The switch answer of each product the credit centre knows by name, each as its own result.
 */
public class SwitchProducts {

    @SerializedName("cardniuloan")
    private LoanResult<WhiteListInfo> cardniuLoan;
    @SerializedName("fenqix")
    private LoanResult<WhiteListInfo> fenqix;
    @SerializedName("growthWallet")
    private LoanResult<WhiteListInfo> growthWallet;
    @SerializedName("iqianzhan")
    private LoanResult<MoneyStationInfo> moneyStation;
    @SerializedName("ss_cashloan")
    private LoanResult<CashLoanInfo> cashLoan;
    @SerializedName("zhongtengxin_ap")
    private LoanResult<CashLoanInfo> zhongtengxin;

    public LoanResult<MoneyStationInfo> getMoneyStation() {
        return moneyStation;
    }

    public LoanResult<CashLoanInfo> getZhongtengxin() {
        return zhongtengxin;
    }

    /**
     * The result of the white-list product with that code; a code no white-list product has gives
     * a failed result, "800001" like a user on no list.
     */
    public LoanResult<WhiteListInfo> getWhiteListInfoResult(String productCode) {
        LoanResult<WhiteListInfo> result = null;
        if ("cardniuloan".equals(productCode)) {
            result = cardniuLoan;
        } else if ("fenqix".equals(productCode)) {
            result = fenqix;
        } else if ("growthWallet".equals(productCode)) {
            result = growthWallet;
        }
        if (result == null) {
            result = new LoanResult<>("800001", "非白名单用户");
        }
        return result;
    }

    /**
     * The switch info of the product with that code when its result succeeded, else null.
     */
    public CommonProductSwitchInfo getProductInfo(String productCode) {
        LoanResult<? extends CommonProductSwitchInfo> result;
        switch (productCode == null ? "" : productCode) {
            case "cardniuloan":
                result = cardniuLoan;
                break;
            case "fenqix":
                result = fenqix;
                break;
            case "growthWallet":
                result = growthWallet;
                break;
            case "iqianzhan":
                result = moneyStation;
                break;
            case "ss_cashloan":
                result = cashLoan;
                break;
            case "zhongtengxin_ap":
                result = zhongtengxin;
                break;
            default:
                result = null;
                break;
        }
        return result != null && result.isSuccessCode() ? result.getInfo() : null;
    }
}
