package unnamed

/**
 * Unchecked RuntimeException, so callers are not forced to catch it.
 */
open class IllegalLazyModeException : RuntimeException()
