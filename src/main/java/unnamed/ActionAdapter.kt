package unnamed

import io.reactivex.functions.Action

/**
 * Adapts a Kotlin function to an RxJava Action and discards its return value.
 */
internal class ActionAdapter(private val function: () -> Any) : Action {

    override fun run() {
        this.function.invoke()
    }
}
