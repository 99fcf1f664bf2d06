/*
 * Fetches the credit product list on a background thread and, once it returns, checks whether the
 * cached switch result has gone stale. queryProductList first requires a logged-in user. It then
 * makes sure a switch result is cached, fetching and storing one if none is, and asks
 * FenritraLoanService for products only when that result opens the entrance. Each refusal becomes
 * a result with its own code and message. On completion, a differing total amount or a changed
 * iqianzhan loan status starts a ProductSwitchInfoTask to refresh the switch info.
 */
package unnamed;

import com.fenritra.cardniuborrow.model.ListProductResult;
import com.fenritra.cardniuborrow.model.SingleProductResult;
import com.fenritra.cardniuborrow.model.info.ProductInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.MoneyStationInfo;
import com.fenritra.cardniuborrow.model.products.SwitchProducts;
import com.fenritra.cardniuborrow.service.FenritraLoanService;

import java.math.BigDecimal;
import java.util.List;

/**
 * 授信同步获取产品类别
 *
 */
public class ProductListTask extends AsyncBackgroundTask<Void, Void, ListProductResult<ProductInfo, Object>> {
    /**
     * Passed to getCreditProductList to request fresh data instead of cached data.
     */
    private boolean forceRefresh = false;

    /**
     * 产品信息列表请求操作
     *
     * @param isForceRefresh 是否强制刷新数据
     */
    public ProductListTask(boolean isForceRefresh) {
        super();
        forceRefresh = isForceRefresh;
    }

    /**
     * 异步查询产品列表
     */
    protected ListProductResult<ProductInfo, Object> queryProductList(Void... params) {
        ListProductResult<ProductInfo, Object> result = null;
        if (!LoginUtils.isLoggedIn()) {
            // When no user is logged in, a failure result is returned without any network call.
            result = new ListProductResult<ProductInfo, Object>("800001", "用户未登录");
        } else {
            SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> singleProductResult = CreditCenterEntryHelper.getSwitchProductResult();
            // The switch result is fetched only when none is cached. It is cached even when its
            // code is a failure, after that failure has been reported.
            if (singleProductResult == null) {
                singleProductResult = FenritraLoanService.getInstance().getLoanCreditSwitchProduct();
                if (!singleProductResult.isSuccessCode()) {
                    ErrorReporter.createReport("119", "CreditCenter_Switch_Error", "授信中心开关接口异常")
                            .addException(new Exception(singleProductResult.getRetMsg())).send();
                }
                CreditCenterEntryHelper.setSwitchProductResult(singleProductResult);
            }
            CreditCenterEntryHelper.EntranceStatus status = new CreditCenterEntryHelper.EntranceStatus(singleProductResult);
            // When the entrance is closed, a -700 result is returned and no product request is
            // made.
            if (!status.isEntranceOpen()) {
                result = new ListProductResult<ProductInfo, Object>("-700", "非白名单用户");
            } else {
                try {
                    result = FenritraLoanService.getInstance().getCreditProductList(forceRefresh);
                } catch (Exception e) {
                    ErrorReporter.createReport("119", "CreditCenter_Products_Error", "授信中心产品列表接口异常")
                            .addException(e).send();
                    Logger.error(e);
                    // Any exception from the product request is reported and becomes a -1 result,
                    // so onPostExecute still receives a value.
                    result = new ListProductResult<ProductInfo, Object>("-1", "信息获取失败，请稍候再试。");
                }
            }
        }
        return result;
    }

    @Override
    protected ListProductResult<ProductInfo, Object> doInBackground(Void... params) {
        return queryProductList(params);
    }

    /**
     * 处理产品列表结果
     */
    protected void handleResult(ListProductResult<ProductInfo, Object> listCardResult) {
        // The base class's post-execute work runs before the change check.
        super.onPostExecute(listCardResult);
        // 获取产品开关状态，如果产品开关发生改变，更新产品开关状态
        checkProductChanges(listCardResult);
    }

    @Override
    protected void onPostExecute(ListProductResult<ProductInfo, Object> productResult) {
        handleResult(productResult);
    }


    /**
     * 检查产品开关状态是否变化
     *
     * @param listProductResult 信息列表的查询结果
     */
    private void checkProductChanges(ListProductResult<ProductInfo, Object> listProductResult) {
        try {
            if (listProductResult != null && listProductResult.isSuccessCode()) {
                List<ProductInfo> productList = listProductResult.getProduct();
                SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> switchListResult = CreditCenterEntryHelper.getSwitchProductResult();
                // A null cached total skips the amount check. compareTo ignores scale, so 1000 and
                // 1000.00 count as equal, while 1000 against 1000.50 starts a full switch refresh
                // instead of the per-product comparison.
                BigDecimal currentAmount = switchListResult.getTotalAmount();
                BigDecimal newAmount = listProductResult.getTotalAmount();
                if (currentAmount != null && currentAmount.compareTo(newAmount) != 0) {
                    Logger.warn("TotalAmountInfo not same, update GetProductSwitchInfoTask");
                    new ProductSwitchInfoTask().execute();
                } else {
                    for (ProductInfo product : productList) {
                        if (product != null) {
                            SwitchProducts switchProduct = CreditCenterEntryHelper.getSwitchProducts(switchListResult);
                            String productCode = product.getProductCode();
                            switch (productCode) {
                                case "iqianzhan": {
                                    MoneyStationInfo pInfo = (MoneyStationInfo) CreditCenterEntryHelper.getProductInfo(switchProduct, "iqianzhan");
                                    // True when exactly one side reports a loan, i.e. the status
                                    // changed in either direction. Each iqianzhan product that
                                    // differs starts its own refresh task.
                                    if (pInfo.isLoan() && !product.isLoan() || !pInfo.isLoan()
                                            && product.isLoan()) {
                                        Logger.warn("Qianzhan loan status changed, need update switch info..");
                                        new ProductSwitchInfoTask().execute();
                                    }
                                }
                                break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            } else if (listProductResult != null && !listProductResult.isSuccessCode()) {
                ErrorReporter.createReport("119", "CreditCenter_Products_Error", "授信中心产品列表接口异常")
                        .addException(new Exception(listProductResult.getRetMsg())).send();
            }
        } catch (Exception e) {
            Logger.error(e);
            ErrorReporter.createReport("119", "CreditCenter_Products_Error", "授信中心产品列表接口异常")
                    .addException(e).send();
        }
    }
}
