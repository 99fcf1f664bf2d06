package unnamed;

/**
 * An Observer that hands each value to onResult; errors are logged, as LoggingObserver does.
 */
public abstract class SimpleObserver<T> extends LoggingObserver<T> {

    @Override
    public void onNext(T value) {
        onResult(value);
    }

    public abstract void onResult(T result);
}
