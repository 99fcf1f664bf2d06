package unnamed;

/**
 * Which ends of a pull-to-refresh layout may be pulled, and, as a state, which pull is under way.
 */
public enum PullMode {
    /** No pull allowed, or none under way. */
    DISABLED,
    /** Pulling down from the top. */
    PULL_FROM_START,
    /** Pulling up from the bottom. */
    PULL_FROM_END,
    /** Either end. */
    BOTH;

    /**
     * Pull down to refresh.
     */
    public static PullMode getDefault() {
        return PULL_FROM_START;
    }
}
