package unnamed;

/**
 * Collects request subscriptions so that clearDisposables can end them all at once.
 */
public class BasePresenter {

    private dog disposables;

    private final dny transformer = new dny() {
        @Override
        public dnx apply(dnt upstream) {
            return upstream.b(dte.b()).c(dte.b()).a(doe.a());
        }
    };

    private final dnr observer = new dnr() {
    };

    protected BasePresenter() {
        disposables = new dog();
    }

    /**
     * Null disposables are ignored.
     */
    protected void addDisposable(doh disposable) {
        if (disposable != null) {
            disposables.a(disposable);
        }
    }

    public void dispose(doh disposable) {
        if (disposable != null)
            disposable.a();
    }

    /**
     * 清除所有的请求
     */
    public void clearDisposables() {
        disposables.a();
    }

    /**
     * Returns the single shared transformer, cast to the caller's type.
     */
    protected <T> dny<T, T> getTransformer() {
        return (dny<T, T>) transformer;
    }
}
