package unnamed;

/**
 * A meizu phone with its own market installed.
 */
class MeizuMarketDetector extends MarketDetector {

    MeizuMarketDetector() {
        super("meizu", AppMarketHelper.MarketType.MEIZU);
    }
}
