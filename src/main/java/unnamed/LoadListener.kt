package unnamed

/**
 * A view that a presenter of type T drives: the presenter hands itself to the view through
 * attach when it is created (OAuthPresenter).
 */
interface LoadListener<T> {
    fun attach(presenter: T)
}
