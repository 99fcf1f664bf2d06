/*
 * Gives each presenter a CompositeDisposable for its subscriptions and one shared transformer that
 * subscribes on the io scheduler and delivers results on the Android main thread. Subclasses
 * compose getTransformer into a request chain, subscribe, and pass the Disposable to addDisposable
 * so that clearDisposables can cancel every tracked request at once.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter {

    private CompositeDisposable disposables;

    private final ObservableTransformer transformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    private final Object observer = new Object() {
    };

    protected BasePresenter() {
        disposables = new CompositeDisposable();
    }

    protected void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void dispose(Disposable disposable) {
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Sets up the view; presenters that drive one override it.
     */
    public void initView() {
    }

    /**
     * 清除所有的请求
     */
    public void clearDisposables() {
        // RxJava disposes anything added to an already disposed CompositeDisposable right away, so
        // requests started after this call are cancelled immediately.
        disposables.dispose();
    }

    protected <T> ObservableTransformer<T, T> getTransformer() {
        // The one raw instance serves every T because it only changes threads and never touches
        // items.
        return (ObservableTransformer<T, T>) transformer;
    }
}
