/*
 * Works out what the credit center entrance shows from the product switch result. logoutAll clears
 * a stored flag and calls the location helper's logout. EntranceStatus parses the result once, in
 * its constructor: for an open entrance it either takes evaluation tips or collects eligible
 * product activities, picks the best one and copies its title, red point and codes. The getters
 * then expose that outcome, and a failure while parsing is logged and leaves whatever fields had
 * already been set.
 */
package unnamed;

import com.fenritra.cardniuborrow.helper.ActivityInfoHelper;
import com.fenritra.cardniuborrow.helper.BaseCreditCenterHelper;
import com.fenritra.cardniuborrow.model.LoanResult;
import com.fenritra.cardniuborrow.model.SingleProductResult;
import com.fenritra.cardniuborrow.model.info.EvaluateInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CashLoanInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.MoneyStationInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.WhiteListInfo;
import com.fenritra.cardniuborrow.model.products.SwitchProducts;
import com.fenritra.cardniuborrow.model.vo.EntranceActivityVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CreditCenterEntryHelper extends BaseCreditCenterHelper {

    public static void logoutAll() {
        FlagPreferences.setBitFlagOne(false);
        LocationInfoHelper.logout();
    }

    /**
     * Fields start as entrance closed, no evaluation, empty title and red point on, and keep these
     * values for a null or unsuccessful result.
     */
    public static class EntranceStatus {
        private BigDecimal totalAmount;
        private boolean entranceOpen = false;//是否开启入口
        private boolean needEvaluate = false;//是否需要评估
        private boolean evaluateDone = false;//评估状态
        private boolean hasLoanableProduct = false; //是否有可贷款的产品
        private String title = ""; //入口文字
        private boolean showRedPoint = true; //是否展示入口小红点
        private String activityCode = ""; //优先展示的活动ID
        private String productCode = "";

        List<EntranceActivityVo> entranceActivities = new ArrayList<>();

        public EntranceStatus() {
            // Uses the shared switch product result from the base helper.
            this(BaseCreditCenterHelper.getSwitchProductResult());
        }

        public EntranceStatus(SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> switchProductResult) {
            if (switchProductResult != null) {
                try {
                    // Only a success code is parsed, and exceptions from parsing are logged
                    // instead of thrown.
                    if (switchProductResult.isSuccessCode()) {
                        parseResult(switchProductResult);
                    }
                } catch (Exception exception) {
                    Logger.logException(exception);
                }
            }
        }

        /**
         * 解析产品开关结果，确定入口状态。
         */
        private void parseResult(SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> switchProductResult) {
            // A closed entrance leaves every other field at its default.
            entranceOpen = switchProductResult.isEntranceOpen();
            if(entranceOpen) {
                // The evaluate path sets only the evaluation fields and the title; a null evaluate
                // info leaves the title empty, so shouldShowEntrance returns false.
                if (switchProductResult.isNeedEvaluate()) {
                    needEvaluate = true;
                    EvaluateInfo evaluateInfo = switchProductResult.getEvaluate();
                    if (evaluateInfo != null) {
                        title = evaluateInfo.getEvaluateTips();
                        showRedPoint = LocationInfoHelper.shouldShowQuotaGuideRedPoint();
                        evaluateDone = !evaluateInfo.isEvaluatePending();
                    }
                } else {
                    totalAmount = switchProductResult.getTotalAmount();
                    SwitchProducts switchProducts = BaseCreditCenterHelper.getSwitchProducts(switchProductResult);
                    WhiteListInfo cardManagerInfo = (WhiteListInfo) BaseCreditCenterHelper.getProductInfo(switchProducts, "cardniuloan");
                    WhiteListInfo fenqileInfo = (WhiteListInfo) BaseCreditCenterHelper.getProductInfo(switchProducts, "fenqix");
                    WhiteListInfo fenqiInfo = (WhiteListInfo) BaseCreditCenterHelper.getProductInfo(switchProducts, "growthWallet");
                    MoneyStationInfo moneyStationInfo = (MoneyStationInfo) BaseCreditCenterHelper.getProductInfo(switchProducts, "iqianzhan");
                    CashLoanInfo jiufuInfo = (CashLoanInfo) BaseCreditCenterHelper.getProductInfo(switchProducts, "ss_cashloan");
                    CashLoanInfo zhongtengxinInfo = (CashLoanInfo) BaseCreditCenterHelper.getProductInfo(switchProducts, "zhongtengxin_ap");
                    List<CommonProductSwitchInfo> commonProductSwitchInfos = switchProductResult.getInfo();
                    // A positive total sets a first title with the formatted amount and shows the
                    // red point until the bit flag is set; a legal best activity below replaces
                    // both.
                    if (totalAmount != null && totalAmount.compareTo(BigDecimal.ZERO) > 0) {
                        title = "可借总额度" + AmountUtils.formatMoney(totalAmount.doubleValue());
                        showRedPoint = !FlagPreferences.isBitFlagOne();
                    }
                    // Activities are collected in a fixed order: the money station whenever
                    // present, the two cash loans only when whitelisted, the three whitelist
                    // products only in an allowed loan status, then every non-null common product.
                    if (moneyStationInfo != null) {
                        entranceActivities.add(new EntranceActivityVo(moneyStationInfo));
                    }
                    if (jiufuInfo != null && jiufuInfo.isWhite()) {
                        entranceActivities.add(new EntranceActivityVo(jiufuInfo));
                    }
                    if (zhongtengxinInfo != null && zhongtengxinInfo.isWhite()) {
                        entranceActivities.add(new EntranceActivityVo(zhongtengxinInfo));
                    }
                    if (fenqileInfo != null && fenqileInfo.isInAllowLoanStatus()) {
                        entranceActivities.add(new EntranceActivityVo(fenqileInfo));
                    }
                    if (fenqiInfo != null && fenqiInfo.isInAllowLoanStatus()) {
                        entranceActivities.add(new EntranceActivityVo(fenqiInfo));
                    }
                    if (cardManagerInfo != null && cardManagerInfo.isInAllowLoanStatus()) {
                        entranceActivities.add(new EntranceActivityVo(cardManagerInfo));
                    }
                    if (CollectionUtils.isNotEmpty(commonProductSwitchInfos)) {
                        for (CommonProductSwitchInfo commonProductSwitchInfo : commonProductSwitchInfos) {
                            if (commonProductSwitchInfo != null) {
                                entranceActivities.add(new EntranceActivityVo(commonProductSwitchInfo));
                            }
                        }
                    }

                    // Has to run after the list is filled, because checkLoanableProducts also
                    // scans entranceActivities.
                    hasLoanableProduct = checkLoanableProducts(switchProducts);
                    EntranceActivityVo entranceActivityVo = ActivityInfoHelper.getBestEntranceActivity(
                            entranceActivities);
                    // A legal best activity overrides the title, red point and both codes;
                    // otherwise the total amount title, if any, stays.
                    if (entranceActivityVo.activityIsLegal()) {
                        title = entranceActivityVo.getEntranceTitle();
                        showRedPoint = ActivityInfoHelper.isNeedEntranceShowRedPoint(
                                entranceActivityVo);
                        productCode = entranceActivityVo.getProductCode();
                        activityCode = entranceActivityVo.getActivityCode();
                    } else {
                        if (CollectionUtils.isEmpty(entranceActivities)) {
                            //当前用户不需要评估且没有入口实体
                            Logger.log("No product for loan user,also not evaluate user");
                        }
                    }
                }
            }
        }

        /**
         * True when the money station result succeeded with info, when the getZhongtengxin result
         * succeeded with whitelisted info, or when a collected activity has one of the six listed
         * product codes; otherwise false. With no activities only the first two checks can pass.
         */
        public boolean checkLoanableProducts(SwitchProducts switchProducts) {
            LoanResult<MoneyStationInfo> data = switchProducts.getMoneyStation();
            if (data != null && data.getInfo() != null && data.isSuccessCode()) {
                return true;
            }

            LoanResult<CashLoanInfo> zhongtengxin = switchProducts.getZhongtengxin();
            if (zhongtengxin != null && zhongtengxin.getInfo() != null && zhongtengxin
                    .getInfo().isWhite() && zhongtengxin.isSuccessCode()) {
                return true;
            }
            for (final EntranceActivityVo entranceActivity : entranceActivities) {
                switch (entranceActivity.getProductCode()) {
                    case "jiufuwanka_ss":
                    case "QIANXIANJINKE":
                    case "XHH":
                    case "BIXIA":
                    case "iqianzhan":
                    case "zhongtengxin_ap":
                        return true;
                }
            }
            return false;
        }

        public boolean isEvaluateNeeded() {
            return needEvaluate;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getActivityCode() {
            return activityCode;
        }

        /**
         * True only with a non-empty title and the red point on; an open entrance with a total of
         * 0 and no legal activity has an empty title, so it returns false.
         */
        public boolean shouldShowEntrance() {
            return StringUtils.isNotEmpty(title) && showRedPoint;
        }

        public boolean isEntranceOpen() {
            return entranceOpen;
        }
    }

}
