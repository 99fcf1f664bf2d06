package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Several threads may each run the initializer, but only the first value stored by compareAndSet
 * is kept and returned to everyone.
 */
internal class PublicationLazy<T>(initializer: () -> T) : Serializable, Lazy<T> {

    @Volatile
    private var initializer: (() -> T)? = initializer

    // Field name is looked up by UPDATER
    @Volatile
    private var c: Any? = UninitializedValue

    private val finalValue: Any = UninitializedValue

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            var v1: Any? = this.c
            if (v1 === UninitializedValue) {
                val fcn = this.initializer
                if (fcn != null) {
                    val alt: T = fcn.invoke()
                    // A thread that loses the race drops its own result and rereads c below.
                    // Clearing initializer releases anything it captured.
                    if (UPDATER.compareAndSet(this, UninitializedValue, alt)) {
                        this.initializer = null
                        return alt
                    }
                }

                // The initializer was null or the CAS failed, so another thread has already stored
                // the value.
                v1 = this.c
            }

            return v1 as T
        }

    fun isInitialized(): Boolean {
        if (this.c !== UninitializedValue) {
            return true
        }
        return false
    }

    override fun toString(): String {
        // Does not force initialization.
        if (isInitialized()) {
            return this.value.toString()
        }
        return "Lazy value not initialized yet."
    }

    /**
     * Serialization forces the value and writes a SerializedValue instead of this object.
     */
    private fun writeReplace(): Any {
        return SerializedValue(this.value)
    }

    companion object {
        private val UPDATER: AtomicReferenceFieldUpdater<PublicationLazy<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(PublicationLazy::class.java, Any::class.java, "c")
    }
}
