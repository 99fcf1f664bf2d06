package unnamed

/**
 * Covariant in T, so a Lazy<String> can be used where a Lazy<Any> is expected.
 */
interface Lazy<out T> {

    val value: T
}
