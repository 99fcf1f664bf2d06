package unnamed

/**
 * Subclass of ClassCastException, so existing catches of that type also catch this.
 */
open class NullCastException : ClassCastException {

    constructor() {
    }
    constructor(s: String?) : super(s)
}
