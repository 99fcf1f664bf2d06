package unnamed;

/**
 * The feature plugin: a feature is named by its URL and is on when the server's switch config
 * (FeatureGate) lists it.
 */
public class PathValidator implements FeaturePlugin {

    @Override
    public boolean isFeatureEnabled(String url) {
        return FeatureGate.getInstance().isEnabled(url);
    }
}
