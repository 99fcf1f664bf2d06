/*
 * Supplies protocol titles and URLs in two ways: per-product ProtocolVo lists built from string
 * resources and LoanConstant values, and a static title-to-URL map used to fill the links of a
 * MultipleLinkTextView. fetchProtocols refreshes the four map entries asynchronously from the
 * server. getProtocolUrl and bindProtocolLinks therefore return the seeded empty URLs until a
 * successful response has been handled on the main thread.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.fenritra.cardniuborrowbase.application.CbBaseApplication;
import com.ixterio.pay.data.model.Protocol;
import com.ixterio.pay.widget.MultipleLinkTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取协议列表
 *
 * Maps link titles to URLs. Keys must equal the link text exactly, brackets included. Each URL
 * stays empty until fetchProtocols succeeds.
 */
public class ProtocolHelper {
    private static Map<String, String> protocolUrls = new HashMap<>();

    static {
        protocolUrls.put("《用户信息授权协议》", "");
        protocolUrls.put("《二维码平台服务协议》", "");
        protocolUrls.put("《用户协议》", "");
        protocolUrls.put("使用说明", "");
    }

    /**
     * An unknown product code returns an empty list, and a null code throws NullPointerException
     * from the string switch. Each known code gets the user-authorization entry first, then three
     * product entries, or only one for the second case.
     */
    public static List<ProtocolVo> getProtocolsByProduct(String pproductCode) {
        List<ProtocolVo> protocolVos = new ArrayList<>();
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

    private static List<ProtocolVo> buildFenqixProtocols() {
        List<ProtocolVo> protocolVos = buildBaseProtocols();
        protocolVos.add(new ProtocolVo(CbBaseApplication
                .getString(R.string.cb_fenqix_loan_protocol), LoanConstant.FENQIX_LOAN_PROTOCOL));
        return protocolVos;
    }

    /**
     * The shared first entry of every product list; a new list is built on each call, so the
     * product builders can append to it.
     */
    private static List<ProtocolVo> buildBaseProtocols() {
        List<ProtocolVo> protocolVos = new ArrayList<>();
        protocolVos.add(new ProtocolVo(CbBaseApplication
                .getString(R.string.cb_user_authorization_protocol), LoanConstant.USER_AUTHORIZATION_PROTOCOL));
        return protocolVos;
    }

    public static void bindProtocolLinks(MultipleLinkTextView tv) {
        if (tv != null) {
            // Every link key in the view gets the map's value, which is null unless the key text
            // exactly equals one of the four titles.
            for (String key : tv.getAllLinkKey()) {
                tv.setLinkUrl(key, protocolUrls.get(key));
            }
            tv.refreshLinks();
        }
    }

    public static String getProtocolUrl(String title) {
        return protocolUrls.get(title);
    }

    public static void fetchProtocols() {
        // The request runs on the io scheduler and both callbacks run on the main thread, so the
        // map writes happen there.
        ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(PayApi.class)
                .getProtocolUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onProtocolLoaded((Protocol) o);
                    }

                    public void onProtocolLoaded(Protocol protocol) throws Exception {
                        // A null response, or one not marked as a business success, leaves the map
                        // unchanged; on success all four titles are overwritten from the response
                        // data.
                        if (protocol != null && protocol.isBusinessSuccess()) {
                            protocolUrls.put("《用户信息授权协议》", protocol.getData().getBindCardUrl());
                            protocolUrls.put("《二维码平台服务协议》", protocol.getData().getQrcodePaymentUrl());
                            protocolUrls.put("《用户协议》", protocol.getData().getRealNameUrl());
                            protocolUrls.put("使用说明", protocol.getData().getInstructionsUrl());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onProtocolError((Throwable) o);
                    }

                    public void onProtocolError(Throwable e) throws Exception {
                        // Errors are only logged, and the map keeps its previous URLs.
                        PayLogger.logMessage("ProtocolHelper", e.getMessage());
                    }
                });
    }
}
