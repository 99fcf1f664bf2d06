/*
 * Forwarding data source that hands each request to a wrapped source and relays all four callback
 * events, unchanged, to the caller's callback.
 */
package unnamed

import com.fenritra.usercenter.data.OAuthRequest

class ProxyOAuthDataSource(oAuthDataSource: OAuthDataSource): OAuthDataSource {

    private var mOAuthDataSource: OAuthDataSource? = oAuthDataSource
    override fun loadAuthData(
        request: OAuthRequest?,
        loadDataCallback: OAuthDataSource.LoadDataCallback
    ) {
        // With no wrapped source, nothing is loaded and the caller's callback gets no event at
        // all, not even onError.
        if(mOAuthDataSource!=null){
            mOAuthDataSource?.loadAuthData(request,object : OAuthDataSource.LoadDataCallback{
                override fun onStart() {
                    loadDataCallback.onStart()
                }

                override fun onSuccess(webRequestResultVo: WebRequestResult) {
                    loadDataCallback.onSuccess(webRequestResultVo)
                }

                override fun onComplete() {
                    loadDataCallback.onComplete()
                }

                override fun onError() {
                    loadDataCallback.onError()
                }

            })
        }
    }


}
