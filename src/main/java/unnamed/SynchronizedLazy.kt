package unnamed

import java.io.Serializable

/**
 * Double-checked locking: the initializer runs at most once, under lock. The lock is this object
 * unless one is passed in.
 */
internal class SynchronizedLazy<T>(initializer: () -> T, lock: Any? = null) : Serializable, Lazy<T> {

    private var initializer: (() -> T)? = initializer
    private val lock: Any
    @Volatile
    private var `_value`: Any? = UninitializedValue

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            // Fast path: a volatile read with no locking once the value is set.
            var v1: Any? = this.`_value`
            if (v1 !== UninitializedValue) {
                return v1 as T
            }

            synchronized(this.lock) {
                v1 = this.`_value`
                if (v1 === UninitializedValue) {
                    // Not null here, because initializer is cleared only after _value is set under
                    // the same lock.
                    val fcn: () -> T = this.initializer!!
                    // If this throws, _value stays unset and the initializer is kept, so the next
                    // access retries it.
                    val newValue: T = fcn.invoke()
                    this.`_value` = newValue
                    v1 = newValue
                    this.initializer = null
                }
            }
            return v1 as T
        }

    fun isInitialized(): Boolean {
        if (this.`_value` !== UninitializedValue) {
            return true
        }
        return false
    }

    override
    fun toString(): String {
        if (isInitialized()) {
            return this.value.toString()
        }
        return "Lazy value not initialized yet."
    }

    /**
     * Forces the value and serializes it as a SerializedValue.
     */
    private fun writeReplace(): Any {
        return SerializedValue(this.value)
    }

    init {
        this.lock = lock ?: this
    }
}
