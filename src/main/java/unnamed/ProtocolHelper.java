package unnamed;

import com.fenritra.cardniuborrowbase.application.CbBaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取协议列表
 */
public class ProtocolHelper {

    /**
     * Every list starts with the user authorization protocol, followed by that product's own
     * protocols. Unknown codes give an empty list.
     */
    public static List<ProtocolVo> getProtocolsByProduct(String pproductCode) {
        List<ProtocolVo> protocolVos = new ArrayList<>();
        // A null code throws NullPointerException here, because a string switch dereferences its
        // argument.
        switch (pproductCode) {
            case "cardniuloan":
                protocolVos = buildLoanProtocols();
                break;
            case "fenqix":
                protocolVos = buildFenqixProtocols();
                break;
            case "growthWallet":
                protocolVos = buildGrowthWalletProtocols();
                break;
        }
        return protocolVos;
    }

    private static List<ProtocolVo> buildLoanProtocols() {
        List<ProtocolVo> protocolVos = buildBaseProtocols();
        protocolVos.add(new ProtocolVo(
                CbBaseApplication.getString(R.string.cb_hebao_loan_protocol), LoanConstant.HEBAO_LOAN_PROTOCOL));
        protocolVos.add(new ProtocolVo(
                CbBaseApplication.getString(R.string.cb_hebao_credit_license_protocol), LoanConstant.HEBAO_CREDIT_LICENSE_PROTOCOL));
        protocolVos.add(new ProtocolVo(CbBaseApplication
                .getString(R.string.cb_hebao_entrust_withholding_protocol), LoanConstant.HEBAO_ENTRUST_WITHHOLDING_PROTOCOL));
        return protocolVos;
    }

    private static List<ProtocolVo> buildGrowthWalletProtocols() {
        List<ProtocolVo> protocolVos = buildBaseProtocols();
        protocolVos.add(new ProtocolVo(
                CbBaseApplication.getString(R.string.cb_growth_wallet_loan_protocol), LoanConstant.GROWTH_WALLET_LOAN_PROTOCOL));
        protocolVos.add(new ProtocolVo(
                CbBaseApplication.getString(R.string.cb_growth_wallet_credit_license_protocol), LoanConstant.GROWTH_WALLET_CREDIT_LICENSE_PROTOCOL));
        protocolVos.add(new ProtocolVo(CbBaseApplication
                .getString(R.string.cb_growth_wallet_entrust_withholding_protocol), LoanConstant.GROWTH_WALLET_ENTRUST_WITHHOLDING_PROTOCOL));
        return protocolVos;
    }

    /**
     * This product adds a single protocol, giving two entries in total against four for the other
     * products.
     */
    private static List<ProtocolVo> buildFenqixProtocols() {
        List<ProtocolVo> protocolVos = buildBaseProtocols();
        protocolVos.add(new ProtocolVo(CbBaseApplication
                .getString(R.string.cb_fenqix_loan_protocol), LoanConstant.FENQIX_LOAN_PROTOCOL));
        return protocolVos;
    }

    /**
     * Returns a new mutable ArrayList so each product builder can append to it.
     */
    private static List<ProtocolVo> buildBaseProtocols() {
        List<ProtocolVo> protocolVos = new ArrayList<>();
        protocolVos.add(new ProtocolVo(CbBaseApplication
                .getString(R.string.cb_user_authorization_protocol), LoanConstant.USER_AUTHORIZATION_PROTOCOL));
        return protocolVos;
    }

}
