package unnamed

import com.fenritra.usercenter.data.OAuthRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class RemoteOAuthDataSource() : OAuthDataSource {
    override fun loadAuthData(
        request: OAuthRequest?,
        loadDataCallback: OAuthDataSource.LoadDataCallback
    ) {
        // The single empty item only triggers one authorize call. Because doOnSubscribe sits below
        // subscribeOn, onStart (which shows a dialog) runs on the subscribing, main thread.
        val observable = Observable.just("")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadDataCallback.onStart() }
            .map { OAuthApi.getInstance().authorize(request?.redirectUrl, request?.clientKey) }
            .filter { it.isSuccess || throw IllegalStateException("authorize returned a non-success result") }
            .observeOn(AndroidSchedulers.mainThread())
        // Whenever onError is called here, onComplete follows it.
        observable.subscribeBy({
            loadDataCallback.onError()
            loadDataCallback.onComplete()
        }, {
            loadDataCallback.onComplete()
        }, { webRequestResultVo ->
            loadDataCallback.onSuccess(webRequestResultVo)
        })
    }
}
