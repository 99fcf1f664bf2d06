package unnamed

/**
 * Marker held by the lazy classes until the initializer has produced a value (null is a valid value).
 */
internal object UninitializedValue
