/*
 * Singleton cache of the current user's info, loaded from the server and handed to callers through
 * WhiteListCallback. getUser answers from the cache when asked to and the cached user is a
 * business success, and otherwise starts a load; callbacks queued meanwhile are all answered by
 * the load that finishes.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;
import com.ixterio.pay.data.model.User;

public class UserManager {

    private User user;
    private Disposable disposable;
    private final List<UnionPayManager.WhiteListCallback<User>> pendingCallbacks = new ArrayList<>();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return UserManagerHolder.instance;
    }

    public void getUser(boolean useCache, final UnionPayManager.WhiteListCallback<User> callback) {
        // A cached answer is given synchronously on the caller's thread, while a load answers
        // later on the main thread.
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
        // kept. Callbacks still waiting are answered by the latest request.
        if (callback != null) {
            // Null callbacks are not queued, so a callback-less load, as UnionPayManager starts,
            // only refreshes the cache.
            synchronized (pendingCallbacks) {
                pendingCallbacks.add(callback);
            }
        }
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
                        PayLogger.logMessage("UserInstance", "load userInfo finish");
                        // Stored and passed on even when not a business success; the next cached
                        // getUser then loads again.
                        UserManager.this.user = user;
                        for (UnionPayManager.WhiteListCallback<User> waiting : takePendingCallbacks()) {
                            waiting.onSuccess(UserManager.this.user);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the cache is emptied, so each later getUser loads until a
                        // user is stored again.
                        UserManager.this.user = null;
                        for (UnionPayManager.WhiteListCallback<User> waiting : takePendingCallbacks()) {
                            waiting.onFailure();
                        }
                    }
                });
    }

    private List<UnionPayManager.WhiteListCallback<User>> takePendingCallbacks() {
        synchronized (pendingCallbacks) {
            // Copying and clearing under the lock lets callbacks run outside it, and one that
            // calls getUser again joins the queue for the next load instead of this loop.
            List<UnionPayManager.WhiteListCallback<User>> taken = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            return taken;
        }
    }

    static class UserManagerHolder {
        static UserManager instance = new UserManager();
    }
}
