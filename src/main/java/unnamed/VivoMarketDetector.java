package unnamed;

/**
 * A vivo phone with its own market installed.
 */
class VivoMarketDetector extends MarketDetector {

    VivoMarketDetector() {
        super("vivo", AppMarketHelper.MarketType.VIVO);
    }
}
