/*
 * Observer that ignores subscription, values and completion and only logs errors, for subscribers
 * that need no result.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 记录异常信息的Observer
 */
public class LoggingObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(T value) {}

    @Override
    public void onError(Throwable e) {
        Logger.logException(e);
    }

    @Override
    public void onComplete() {}
}
