package unnamed;

/**
 * The app's view of AB testing: whether this device takes part in an experiment, i.e. whether the
 * AB-test server handed it any experiment (AbTestSdk keeps the last fetch). Screens with an A/B
 * variant ask it before they show their default content.
 */
public enum AbTestHelper {
    INSTANCE;

    public boolean isEnabled() {
        return AbTestSdk.experiments != null && !AbTestSdk.experiments.isEmpty();
    }
}
