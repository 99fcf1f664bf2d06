/*
 * Decides whether a given URL is switched on inside a time window, and shares that decision
 * through one instance. The static block maps numeric category IDs to URL strings and then creates
 * the instance, whose constructor loads the enabled IDs and the window on a background task. That
 * task reads cached ad configuration when present and falls back to built-in defaults otherwise.
 * isEnabled returns true only when the current time lies within the window and the URL is one of
 * the enabled strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能开关
 */
public class FeatureGate {
    private final static FeatureGate INSTANCE;
    /**
     * Keys are category IDs; values are URL-encoded addresses, except 106, which is a formatted
     * status URL stored without encoding.
     */
    private final static Map<String, String> categoryNames = new HashMap<>();

    static {
        categoryNames.put("1", UriUtils.encode(UrlConfig.getInstance().getBankNoticeUrl()));// 银行公告
        categoryNames.put("6", UriUtils.encode(UrlConfig.getInstance().getActionsUrl()));// 发现活动
        categoryNames.put("9", UriUtils.encode(ServerBaseUrls.switchOpenCardUrl));// 信用卡开卡地址
        categoryNames.put("12", UriUtils.encode(UrlConfig.getInstance().getRemindReportUrl()));// 还款提醒
        categoryNames.put("15", UriUtils.encode(UrlConfig.getInstance().getCardUrl()));// 添加信用卡
        categoryNames.put("16", UriUtils.encode(UrlConfig.getInstance().getExchangeRatesUrl()));// 汇率查询
        categoryNames.put("104", UriUtils.encode(UrlConfig.getInstance().getHideAmountTextUrl()));// 记账隐藏金额
        categoryNames.put("106", String.format(UrlConfig.getInstance().getSwitchStatusUrl(),
                AccountManager.getBaseProvider().getVersionName(), "0"));
        categoryNames.put("107", UriUtils.encode(UrlConfig.getInstance().getLinkCfgUrl()));// 关联用户账号
        categoryNames.put("109", UriUtils.encode(UrlConfig.getInstance().getAppLoadUrl()));
        categoryNames.put("111", UriUtils.encode(ServerBaseUrls.subwindowUrl));// 首页浮动窗
        categoryNames.put("112", UriUtils.encode(ApiUrls.WebPages.switchPageUrl));
        // 确保FeatureGate初始化一次
        INSTANCE = new FeatureGate();
    }

    /**
     * Empty until the background load runs, so isEnabled returns false for every URL before then.
     */
    private List<String> enabledCategories = new ArrayList<>();
    /**
     * Default window bounds in epoch milliseconds, replaced by the cached switch info when it
     * exists.
     */
    private long startTime = 1518688800000L;// 2018/2/15 10:00 UTC
    private long endTime = 1518710399000L;// 2018/2/15 15:59 UTC

    private FeatureGate() {
        loadConfig();
    }

    public static FeatureGate getInstance() {
        return INSTANCE;
    }

    private void loadConfig() {
        RxUtils.runAsync(new Runnable() {
            @Override
            public void run() {
                AdOperationConfig config = CacheFactory.loadCache(AdOperationConfig.class);
                if (config != null) {
                    AdOperationConfig.SwitchInfo switchInfo = config.getSwitchInfo();
                    // With cached config but no switch info, the defaults set at construction stay
                    // in place and the list stays empty.
                    if (switchInfo != null) {
                        startTime = switchInfo.getBeginTime();
                        endTime = switchInfo.getEndTime();
                        parseCategories(switchInfo.getIds());
                    }
                } else {
                    // 初始化默认配置
                    startTime = 1518688800000L;// 2018/2/15 10:00 UTC
                    endTime = 1518710399000L;// 2018/2/15 15:59 UTC
                    parseCategories("1,2,6,9,12,15,16,17,104,106,107,109,111,112");
                }
            }
        });
    }

    /**
     * Builds a fresh list and replaces the field, so no earlier selection carries over. IDs
     * missing from categoryNames, such as 2 and 17 in the default string, are skipped. For
     * example, "1,106" gives the encoded bank notice URL, then the status URL with 0, then the
     * status URL with 1; an empty string gives an empty list.
     */
    private synchronized void parseCategories(String categories) {
        enabledCategories = new ArrayList<>();
        if (!StringUtils.isEmpty(categories)) {
            for (String category : categories.split(",")) {
                if (categoryNames.containsKey(category)) {
                    enabledCategories.add(categoryNames.get(category));
                    // 106 同时开启参数为1的地址
                    if ("106".equals(category)) {
                        enabledCategories.add(String.format(UrlConfig.getInstance().getSwitchStatusUrl(),
                                AccountManager.getBaseProvider().getVersionName(), "1"));
                    }
                }
            }
        }
    }

    public boolean isEnabled(String url) {
        long currentTime = System.currentTimeMillis();
        // Matching is exact string equality, so callers must pass the same form that is stored,
        // which for most IDs is the encoded URL. Both bounds are inclusive.
        return (startTime <= currentTime && currentTime <= endTime) && enabledCategories.contains(url);
    }
}
