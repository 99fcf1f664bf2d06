package unnamed

import java.io.Serializable

/**
 * No locking: the initializer runs on first access; meant for use from a single thread.
 */
internal class UnsafeLazy<T>(initializer: () -> T) : Serializable, Lazy<T> {

    private var initializer: (() -> T)? = initializer
    private var `_value`: Any? = UninitializedValue

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (this.`_value` === UninitializedValue) {
                this.`_value` = this.initializer!!.invoke()
                this.initializer = null
            }
            return this.`_value` as T
        }

    fun isInitialized(): Boolean = this.`_value` !== UninitializedValue

    override fun toString(): String {
        if (isInitialized()) {
            return this.value.toString()
        }
        return "Lazy value not initialized yet."
    }

    private fun writeReplace(): Any {
        return SerializedValue(this.value)
    }
}
