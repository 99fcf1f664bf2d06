/*
 * RxJava helpers: a dispose call that tolerates null, an IO-to-main scheduling transformer, and
 * wrappers that run a Callable or Runnable on the IO scheduler and deliver results on the main
 * thread.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava相关工具类
 */
public class RxUtils {

    /**
     * 释放尚未释放的disposable
     *
     * @param disposable 要释放的disposable
     */
    public static void disposeQuietly(Disposable disposable) {
        // A null disposable is accepted and does nothing; dispose() is called only when isDisposed() returns
        // false.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Same chain as SchedulerTransformers.ioToMainTransformer: upstream work on IO, downstream
     * callbacks on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Nothing runs until the result is subscribed; the callable then runs on IO, and its value or
     * error arrives on the main thread.
     */
    public static <T> Observable<T> callAsync(Callable<T> callable) {
        return Observable.fromCallable(callable)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null runnable is ignored. Exceptions thrown by the runnable are caught and logged inside
     * call, so the stream still emits a value, and LoggingObserver logs any other error.
     */
    public static void runAsync(final Runnable runnable) {
        if (runnable != null) {
            RxUtils.callAsync(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        Logger.logException(e);
                    }
                    // Returns a Result rather than null, because RxJava 2 treats a null from
                    // fromCallable as an error.
                    return Result.of(null);
                }
            }).subscribe(new LoggingObserver());
        }
    }

    /**
     * Delegates to runAsync, so the runnable runs on the IO scheduler.
     */
    public static void postRunnable(final Runnable runnable) {
        runAsync(runnable);
    }

    /**
     * Also delegates to runAsync.
     */
    public static void executeAsync(final Runnable runnable) {
        runAsync(runnable);
    }
}
