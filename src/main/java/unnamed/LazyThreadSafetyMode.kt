package unnamed

/**
 * Chooses which Lazy implementation LazyKt.lazy builds.
 */
enum class LazyThreadSafetyMode() {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;
}
