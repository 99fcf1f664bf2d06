package unnamed

import io.reactivex.functions.Consumer

/**
 * Forwards each item the RxJava Consumer receives to the wrapped Kotlin function.
 */
internal class ConsumerAdapter(private val consumer: (Any) -> Unit) : Consumer<Any> {

    override fun accept(t: Any) {
        this.consumer.invoke(t)
    }
}
