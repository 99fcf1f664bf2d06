/*
 * Fetches a city's configuration by id off the main thread and handles the result on the main
 * thread. A non-null result goes to onCityLoginLoaded; a null result shows a toast. Errors reach
 * an empty onError, so a failed fetch shows nothing.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

public class CityLoginHelper {
    public static final String TAG = CityLoginHelper.class.getSimpleName();
    private static CityRepository cityRepository = CityRepository.getInstance();

    /**
     * Its body is empty, so a successful load has no visible effect.
     */
    public static void onCityLoginLoaded(Context context, ConfigItem configItem) {
    }

    /**
     * The Disposable is not kept, so the load cannot be cancelled once started.
     */
    public static void loadCityLogin(Context context, String cityId) {
        Observable.create(new ObservableOnSubscribe<ConfigItem>() {
            @Override
            public void subscribe(ObservableEmitter<ConfigItem> observableEmitter) throws Exception {
                // Runs on the IO scheduler. An exception thrown here goes to onError.
                ConfigItem cityConfig = CityLoginHelper.cityRepository.fetchCityId(cityId);
                observableEmitter.onNext(cityConfig);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConfigItem>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(ConfigItem configItem) {
                handleCityLoaded(configItem);
            }

            // The context captured from loadCityLogin is passed through unchanged.
            private void handleCityLoaded(ConfigItem configItem) {
                if (configItem != null) {
                    CityLoginHelper.onCityLoginLoaded(context, configItem);
                } else {
                    ToastUtil.showToast("此城市暂时无法登录");
                }
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
