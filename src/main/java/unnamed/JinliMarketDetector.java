package unnamed;

/**
 * A gionee phone with its own market installed.
 */
class JinliMarketDetector extends MarketDetector {

    JinliMarketDetector() {
        super("gionee", AppMarketHelper.MarketType.JINLI);
    }
}
