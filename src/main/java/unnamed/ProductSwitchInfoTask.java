/*
 * Requests the credit-center switch info in the background. On completion it reports a failed
 * code, fires the optional callback, and caches the result in CreditCenterEntryHelper only when it
 * is non-null and successful. Otherwise the result is logged as JSON and the previously cached
 * value is kept.
 */
package unnamed;

import com.fenritra.cardniuborrow.model.SingleProductResult;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.products.SwitchProducts;
import com.fenritra.cardniuborrow.service.FenritraLoanService;

import java.util.List;

/**
 * 授信中心产品列表开关接口
 *
 */
public class ProductSwitchInfoTask extends AsyncBackgroundTask<Void, Void, SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>>> {

    private Callbacks.SerializableCallback callback = null;

    public ProductSwitchInfoTask() {
    }

    @Override
    protected SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> doInBackground(Void... params) {
        return requestSwitchInfo(params);
    }

    @Override
    protected void onPostExecute(SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> result) {
        handleSwitchResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Logger.info("Start GetProductSwitchInfoTask");
    }

    protected SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> requestSwitchInfo(Void... params) {
        return FenritraLoanService.getInstance().getLoanCreditSwitchProduct();
    }

    protected void handleSwitchResult(SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> result) {
        // A null result is not reported here; it is only logged below as invalid.
        if (null != result && !result.isSuccessCode()) {
            ErrorReporter.createReport("119", "CreditCenter_Switch_Error", "授信中心开关接口异常")
                    .addException(new Exception(result.getRetMsg())).send();
        }
        // The callback runs before the cache is updated, whether or not the request succeeded.
        if (null != callback) {
            callback.onResult();
        }
        boolean isValid = isResultValid(result);
        if (isValid) {
            CreditCenterEntryHelper.setSwitchProductResult(result);
        } else {
            Logger.warn("Request GetProductSwitchInfoTask error: " + StringUtils.toJsonString(result));
        }
        // The base class's post-execute work runs last, after caching or logging.
        super.onPostExecute(result);
    }

    protected boolean isResultValid(SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> result) {
        return null != result && result.isSuccessCode();
    }
}
