/*
 * Reusable ObservableTransformers that fix the thread an upstream subscribes on and the thread it
 * emits on; apply them with compose.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerTransformers {

    /**
     * Subscription work goes to IO and downstream callbacks to the Android main thread, as in
     * RxUtils.ioToMainTransformer.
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
     * observeOn(io) can move delivery to a different IO worker, so downstream steps may not run on
     * the thread that produced the item.
     */
    public static <T> ObservableTransformer<T, T> ioToIoTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Same shape as ioToMainTransformer, but both calls take Schedulers.io(), so
                // AndroidSchedulers.mainThread() is never used.
                return upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            }
        };
    }
}
