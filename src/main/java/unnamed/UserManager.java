package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixterio.pay.data.model.User;

public class UserManager {

    private User user;
    private Disposable disposable;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return UserManagerHolder.instance;
    }

    /**
     * With useCache, a cached user that reports business success is returned synchronously.
     * Otherwise a request is made and the callback, which may be null, fires later.
     */
    public void getUser(boolean useCache, final UnionPayManager.WhiteListCallback<User> callback) {
        if (useCache && user != null && user.isBusinessSuccess()) {
            if (callback != null) {
                callback.onSuccess(user);
            }
        } else {
            loadUser(callback);
        }
    }

    private void loadUser(final UnionPayManager.WhiteListCallback<User> callback) {
        // A new load disposes the previous one's handle, so only the latest request's handle is
        // kept.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(UserApi.class)
                .getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        Logger4.logMessage("UserInstance", "load userInfo finish");
                        // Stored even without business success, but such a user is never served
                        // from the cache.
                        UserManager.this.user = user;
                        if (callback != null) {
                            callback.onSuccess(UserManager.this.user);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors clear the cache, so the next cached lookup makes a request.
                        UserManager.this.user = null;
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
    }

    static class UserManagerHolder {
        static UserManager instance = new UserManager();
    }
}
