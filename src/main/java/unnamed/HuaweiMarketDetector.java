package unnamed;

/**
 * A huawei phone with its own market installed.
 */
class HuaweiMarketDetector extends MarketDetector {

    HuaweiMarketDetector() {
        super("huawei", AppMarketHelper.MarketType.HUAWEI);
    }
}
