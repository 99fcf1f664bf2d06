package unnamed;

/**
 * A lenovo phone with its own market installed.
 */
class LenovoMarketDetector extends MarketDetector {

    LenovoMarketDetector() {
        super("lenovo", AppMarketHelper.MarketType.LENOVO);
    }
}
