package unnamed

import java.io.Serializable

/**
 * Holds an already computed value. Both lazy classes serialize as this type, so deserializing
 * gives this class back.
 */
class SerializedValue<T>(private val storedValue: T) : Serializable, Lazy<T> {
    override val value: T
        get() = storedValue

    override fun toString(): String {
        return value.toString()
    }
}
