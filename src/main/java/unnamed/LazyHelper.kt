package unnamed

/**
 * Adds no members of its own beyond what LazyKt provides.
 */
internal open class LazyHelper : LazyKt()
