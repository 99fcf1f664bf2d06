package unnamed

import com.fenritra.usercenter.data.OAuthRequest

interface OAuthContract {
    /**
     * attach comes from LoadListener. OAuthPresenter calls it on the listener.
     */
    interface OAuthListener<T>:LoadListener<T>{
        fun onLoadFailed()

        fun onSuccess(webRequestResultVo: WebRequestResult)

        fun onComplete()

        fun onError()
    }

    interface OAuthLoader{
        fun loadOAuth(request: OAuthRequest?)
    }
}
