/*
 * Presenter that attaches itself to its listener when constructed and relays each data-source
 * callback to the matching listener event.
 */
package unnamed

import com.fenritra.usercenter.data.OAuthRequest

class OAuthPresenter(
    dataSource: ProxyOAuthDataSource?,
    listener: OAuthContract.OAuthListener<OAuthPresenter>?
) : OAuthContract.OAuthLoader {

    private var dataSource: ProxyOAuthDataSource? = dataSource
    var listener: OAuthContract.OAuthListener<OAuthPresenter>? = listener
        private set

    /**
     * The properties above are set before this runs, so attach receives a presenter with its
     * source and listener already in place.
     */
    init {
        listener?.attach(this)
    }
    /**
     * Does nothing when the data source is null. onComplete maps to onLoadFinished and onError
     * maps to onLoadFailed.
     */
    override fun loadOAuth(request: OAuthRequest?) {
       dataSource?.loadAuthData(request,object : OAuthDataSource.LoadDataCallback{
           override fun onStart() {
               listener?.onLoadStarted()
           }

           override fun onSuccess(webRequestResultVo: WebRequestResult) {
               listener?.onSuccess(webRequestResultVo)
           }

           override fun onComplete() {
               listener?.onLoadFinished()
           }

           override fun onError() {
               listener?.onLoadFailed()
           }

       })
    }
}
