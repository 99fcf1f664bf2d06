/*
 * Source of OAuth authorization results. Start, success, completion and error are reported through
 * a callback passed with each request.
 */
package unnamed

import com.fenritra.usercenter.data.OAuthRequest

interface OAuthDataSource {
    interface LoadDataCallback {
        fun onStart()

        fun onSuccess(webRequestResultVo: WebRequestResult)

        fun onComplete()

        fun onError()
    }

    fun loadAuthData(request: OAuthRequest?, loadDataCallback: LoadDataCallback)
}
