package unnamed

open class LazyKt {
    companion object {
        @JvmStatic
        fun <T> lazy(initializer: () -> T): Lazy<T> {
            return SynchronizedLazy(initializer)
        }

        @JvmStatic
        fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
            // Exhaustive when, so adding a mode requires a new branch here.
            return when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
                LazyThreadSafetyMode.PUBLICATION -> PublicationLazy(initializer)
                LazyThreadSafetyMode.NONE -> UnsafeLazy(initializer)
            }
        }
    }
}
