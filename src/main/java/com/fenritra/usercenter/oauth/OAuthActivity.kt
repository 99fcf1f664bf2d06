/*
 * Runs an OAuth authorization screen. onCreate reads redirect_uri and client_key from the
 * launching intent, finishes at once if either is empty, and sends a logged-out user to login
 * before building anything. initWidget builds the screen, either straight from onCreate or after
 * the "com.beltezo.userLoginSuccess" event arrives through dataRefresh. It adds an OAuthFragment
 * carrying the two values as an OAuthRequest and attaches an OAuthPresenter to it. A canceled
 * login, reported either by onActivityResult or by the cancel event, ends the activity.
 */
package com.fenritra.usercenter.oauth

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.fenritra.base.ui.base.BaseRefreshActivity
import com.fenritra.usercenter.data.OAuthRequest
import unnamed.AccountManager
import unnamed.LoginUtils
import unnamed.OAuthPresenter
import unnamed.ProxyOAuthDataSource
import unnamed.UserCenterResourceIds
import unnamed.RemoteOAuthDataSource
import unnamed.StringUtils
import unnamed.TitleBar
import unnamed.ToastUtil

class OAuthActivity : BaseRefreshActivity() {

    companion object {
        private const val KEY_REDIRECT_URI = "redirect_uri"
        private const val KEY_CLIENT_KEY = "client_key"
        /**
         * Request code that onActivityResult matches to recognise the login screen's result.
         */
        private const val REQUEST_CODE_LOGIN = 8888
    }

    private var fragment: OAuthFragment? = null
    private val navTitleVarHelper: TitleBar by lazy {
        TitleBar(mContext)
    }

    private var redirectUri: String? = ""
    private var clientKey: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(UserCenterResourceIds.layout.oauth_activity)
        // Finishing here returns before the login check, so no login screen opens for bad input.
        if (!validateParams()) {
            finish()
            return
        }
        // Returns without calling initWidget; the UI is built later only if the login-success
        // event reaches dataRefresh.
        if (!LoginUtils.isLoggedIn()) {
            AccountManager.getAccountProvider().navigateToLoginForAuth(mContext, REQUEST_CODE_LOGIN)
            return
        }

        initWidget()
    }

    private fun validateParams(): Boolean {
        redirectUri = intent.getStringExtra(KEY_REDIRECT_URI)
        clientKey = intent.getStringExtra(KEY_CLIENT_KEY)
        if (StringUtils.isEmpty(redirectUri) || StringUtils.isEmpty(clientKey)) {
            ToastUtil.showToast("error param")
            return false
        }
        return true
    }

    private fun initWidget() {

        navTitleVarHelper.setTitle("")
        navTitleVarHelper.showTitleShadow()

        navTitleVarHelper.setBackClickListener(View.OnClickListener {
            finish()
        })
        navTitleVarHelper.resetBackground()

        // This guard keeps a second login-success event from adding another fragment; the
        // presenter below is still created on each call.
        if (fragment == null) {
            fragment = OAuthFragment()

            val bundle = Bundle()
            // "authRequest" is the argument key, so the fragment has to read the same key.
            bundle.putParcelable("authRequest", OAuthRequest(redirectUri, clientKey))
            fragment?.arguments = bundle
            supportFragmentManager.beginTransaction()
                    .replace(UserCenterResourceIds.id.content_fl, fragment!!)
                    .commit()
        }
        OAuthPresenter(ProxyOAuthDataSource(RemoteOAuthDataSource()), fragment)

    }

    /**
     * Back finishes without setResult, so the caller gets Android's default RESULT_CANCELED unless
     * a result was set earlier.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var ret: Boolean
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            ret = true
        } else {
            ret = super.onKeyDown(keyCode, event)
        }

        return ret
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a canceled result for the login request is handled here; a successful login is
        // picked up through dataRefresh instead.
        if (resultCode == RESULT_CANCELED) {
            when (requestCode) {
                REQUEST_CODE_LOGIN -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }

    }

    override fun dataRefresh(dataType: String?, data: Bundle?) {
        super.dataRefresh(dataType, data)

        when (dataType) {
            "com.beltezo.userLoginSuccess" -> initWidget()

            "com.beltezo.userLoginCancel" -> finish()
        }

    }

    /**
     * Must list the same event names that dataRefresh matches, or those events never reach it.
     */
    override fun getObserverEventType(): Array<String> {
        return arrayOf("com.beltezo.userLoginSuccess", "com.beltezo.userLoginCancel")
    }
}
