/*
 * Builds URLs for the iqianzhan money-station product by appending the user id, province, city and
 * a one-element JSON approval list to a base URL. The product's switch info comes from the cached
 * switch result in CreditCenterEntryHelper. When that info is missing, the case is logged and
 * reported through FeedbackReporter and the URL comes back empty. buildProductUrl uses a product's
 * ref as the base when it has one, and otherwise the pre-approval page.
 */
package unnamed;

import com.fenritra.cardniuborrow.model.SingleProductResult;
import com.fenritra.cardniuborrow.model.info.ProductInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.MoneyStationInfo;
import com.fenritra.cardniuborrow.model.products.SwitchProducts;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoneyStationUrls {

    private static String buildPreApprovalUrl(MoneyStationInfo info) {
        return buildMoneyStationUrl(ServerBaseUrls.wwwHttpsUrl + "loan/preApproval/index.html", info);
    }

    private static String buildMoneyStationUrl(String url, MoneyStationInfo info) {
        String moneyStationUrl = "";
        if (info == null) {
            // Reached when no switch info exists. The reported message includes the current switch
            // result, and an empty string is returned.
            String msg = "MoneyStation#Switch info is null>>>>>>, Switch: " + CreditCenterEntryHelper.getSwitchProductResult().toString();
            Logger.info(msg);
            FeedbackReporter.getInstance().sendCreditFeedback(msg);
        } else {
            try {
                // The approval list is a JSON array with one object, such as
                // [{"product":"aiqianjin_ap","loanstatus":...,"loanlimit":...,"needarea":...}],
                // appended as its raw text.
                JSONObject obj = new JSONObject();
                obj.put("product", "aiqianjin_ap");
                obj.put("loanstatus", info.getMoneyStatus());
                obj.put("loanlimit", info.getMaxUserLimit());
                obj.put("needarea", info.switchNeedAreaState());
                JSONArray array = new JSONArray();
                array.put(obj);
                moneyStationUrl = appendUserParams(url, info.getKnUserid(), LocationHelper.getInstance().getLocationInfo(), array.toString());
            } catch (JSONException e) {
                Logger.error(e);
            }
        }

        return moneyStationUrl;
    }

    public static String buildMsgEntryUrl(MoneyStationInfo info, String entryType) {
        // A non-empty pre-approval URL already holds a query from appendUserParams, so the extra
        // parameters are joined with &.
        StringBuilder builder = new StringBuilder(buildPreApprovalUrl(info));
        builder.append("&position=msg");
        builder.append("&entry=" + entryType);
        return builder.toString();
    }

    /**
     * 获取爱钱站的信息
     *
     * @return 爱钱站的信息
     */
    public static MoneyStationInfo getMoneyStationInfo() {
        SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> result = CreditCenterEntryHelper.getSwitchProductResult();
        SwitchProducts switchProduct = CreditCenterEntryHelper.getSwitchProducts(result);
        // Looks up the iqianzhan entry among the switch products of the cached switch result and
        // casts it to MoneyStationInfo.
        return (MoneyStationInfo) CreditCenterEntryHelper.getProductInfo(switchProduct, "iqianzhan");
    }


    /**
     * 给链接追加用户参数
     *
     * @param url          h5的地址
     * @param knUserid     信用卡中心用户id
     * @param location     用户地址信息
     * @param approvalList 审批列表参数
     * @return url和参数
     */
    private static String appendUserParams(String url, String knUserid, LocationInfo2 location, String approvalList) {
        // Uses & when the URL already has a query, else ?, so "a/index.html" becomes
        // "a/index.html?knid=...". A null location leaves province and city empty.
        String needConnector = StringUtils.contains(url, "?") ? "&" : "?";
        StringBuilder builder = new StringBuilder(url);
        builder.append(needConnector);
        builder.append("knid=");
        builder.append(knUserid);
        builder.append("&province=");
        builder.append((null != location ? location.getProvince() : ""));
        builder.append("&city=");
        builder.append((null != location ? location.getCityName() : ""));
        builder.append("&approvallist=");
        builder.append(approvalList);
        builder.append("&entry=shouxinzhongxin&channel=shouxinzhongxin");

        return builder.toString();
    }

    /**
     * 根据产品构建跳转链接，产品有ref时使用ref，否则跳转到预审批页面
     *
     * @param productInfo 产品信息
     */
    public static String buildProductUrl(ProductInfo productInfo) {
        MoneyStationInfo moneyStationInfo = MoneyStationUrls.getMoneyStationInfo();
        String ref = productInfo.getRef();
        String productUrl = "";
        if (StringUtils.isNotBlank(ref)) {
            productUrl = buildMoneyStationUrl(ref, moneyStationInfo);
        } else {
            productUrl = MoneyStationUrls.buildPreApprovalUrl(moneyStationInfo);
        }
        return productUrl;
    }
}
