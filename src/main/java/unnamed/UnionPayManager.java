/*
 * Singleton that asks the server whether the current user is on a white list, remembers the
 * answer, and opens the merchant and config pay screens. A white-listed answer also triggers
 * loading user info and protocols, and callers learn the outcome through WhiteListCallback on the
 * main thread.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.content.Intent;

import com.ixterio.pay.biz.pay.MerchantPayActivity;
import com.ixterio.pay.biz.settingpay.ConfigPayActivity;
import com.ixterio.pay.data.model.WhiteUser;

public class UnionPayManager {

    public PayBridge payBridge;
    public RetrofitNetworker retrofitNetworker;
    public Disposable disposable;

    private boolean whiteUser = false;

    private UnionPayManager() {
    }

    public static UnionPayManager getInstance() {
        return UnionPayManagerHolder.instance;
    }

    /**
     * 检查白名单
     */
    public void checkWhiteList(final WhiteListCallback<Boolean> callback) {
        // Only the latest check is kept: disposing the previous subscription stops its result from
        // reaching its callback or changing the flag.
        if (disposable != null) {
            disposable.dispose();
        }
        // The request runs on the I/O scheduler and both handlers run on the main thread.
        disposable = ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(UserApi.class)
                .isWhiteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WhiteUser>() {
                    @Override
                    public void accept(WhiteUser whiteUser) throws Exception {
                        if (whiteUser != null && whiteUser.isBusinessSuccess()) {
                            // The parameter shadows the field, hence UnionPayManager.this to store
                            // the flag.
                            UnionPayManager.this.whiteUser = whiteUser.getData().isIsWhite();
                            // When white-listed, the user is reloaded without cache or callback,
                            // so UserManager just caches it, and protocols are fetched.
                            if (UnionPayManager.this.whiteUser) {
                                //拉取用户信息并缓存
                                UserManager.getInstance().getUser(false, null);
                                ProtocolHelper.fetchProtocols();
                            }
                            if (callback != null) {
                                callback.onSuccess(UnionPayManager.this.whiteUser);
                            }
                        } else {
                            // A null reply or business failure leaves the earlier flag unchanged.
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onFailure();
                        }
                        PayLogger.logMessage("UnionPay", throwable.getMessage());
                    }
                });
    }

    public boolean isWhite() {
        return whiteUser;
    }

    public void openMerchantPay(Context ctx) {
        ctx.startActivity(new Intent(ctx, MerchantPayActivity.class));
    }

    public void openConfigPay(Context ctx) {
        ctx.startActivity(new Intent(ctx, ConfigPayActivity.class));
    }

    public interface WhiteListCallback<T> {
        void onSuccess(T data);

        void onFailure();
    }

    /**
     * The holder class is initialized on the first getInstance, giving one lazily created instance
     * without locking.
     */
    static class UnionPayManagerHolder {
        static UnionPayManager instance = new UnionPayManager();
    }
}
