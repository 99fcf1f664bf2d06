package unnamed;

/**
 * A xiaomi phone with its own market installed.
 */
class XiaomiMarketDetector extends MarketDetector {

    XiaomiMarketDetector() {
        super("xiaomi", AppMarketHelper.MarketType.XIAOMI);
    }
}
