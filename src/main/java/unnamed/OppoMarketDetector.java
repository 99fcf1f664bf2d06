package unnamed;

/**
 * A oppo phone with its own market installed.
 */
class OppoMarketDetector extends MarketDetector {

    OppoMarketDetector() {
        super("oppo", AppMarketHelper.MarketType.OPPO);
    }
}
