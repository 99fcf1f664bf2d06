package unnamed

/**
 * Extends NullPointerException, so any catch of NullPointerException also catches this.
 */
open class NullValueException : NullPointerException()
