package unnamed

/**
 * Unchecked, with an optional message.
 */
class SafeRuntimeException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
