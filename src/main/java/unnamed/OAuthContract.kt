/*
 * Contracts for OAuth loading. A loader takes a request, and the listener receives start, success,
 * failure and finish events for it.
 */
package unnamed

import com.fenritra.usercenter.data.OAuthRequest

interface OAuthContract {
    interface OAuthListener<T>:LoadListener<T>{
        fun onLoadFailed()

        fun onSuccess(webRequestResultVo: WebRequestResult)

        fun onLoadStarted()

        fun onLoadFinished()
    }

    interface OAuthLoader{
        fun loadOAuth(request: OAuthRequest?)
    }
}
