package unnamed

/**
 * A plain top-level function, not infix, so it is called as to(a, b).
 */
fun <A, B> to(first: A, second: B): Pair3<A, B> {
    return Pair3(first, second)
}
