/*
 * Authorisation screen for the logged-in account. It shows the user's avatar, nickname and masked
 * phone number, and a login button that asks the presenter to run the OAuth request passed in the
 * arguments. The presenter arrives through attach and reports back through onLoadStarted,
 * onLoadFinished, onSuccess and onLoadFailed. A successful response goes back to the calling
 * activity as the "auth" extra with RESULT_OK, and both onSuccess and onLoadFailed finish the
 * activity.
 */
package com.fenritra.usercenter.oauth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fenritra.base.ui.base.BaseFragment
import com.fenritra.base.widget.imageview.CircleImageView
import com.fenritra.usercenter.data.OAuthRequest
import java.util.concurrent.TimeUnit
import unnamed.AccountManager
import unnamed.LoginStateUtils
import unnamed.LoginUtils
import unnamed.OAuthContract
import unnamed.OAuthPresenter
import unnamed.ProgressDialog
import unnamed.UserCenterResourceIds
import unnamed.RegexUtils
import com.jakewharton.rxbinding2.view.RxView
import unnamed.StringUtils
import unnamed.AppPreferences
import unnamed.WebRequestResult
import io.reactivex.rxkotlin.subscribeBy

class OAuthFragment : BaseFragment(), OAuthContract.OAuthListener<OAuthPresenter> {

    var presenter: OAuthContract.OAuthLoader? = null
        private set

    var authRequest: OAuthRequest? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(UserCenterResourceIds.layout.oauth_fragment, container, false)
        // Null when the fragment has no arguments or no "authRequest" entry; the value is passed
        // to the presenter as it is.
        authRequest = arguments?.getParcelable("authRequest")
        // bindViews must run before setupViews, which reads the view fields that bindViews fills.
        bindViews(view)
        setupViews()
        return view
    }

    @SuppressLint("CheckResult")
    private fun bindViews(view: View) {
        avatarView = view.findViewById<View>(UserCenterResourceIds.id.avatar_iv) as CircleImageView
        nicknameView = view.findViewById<View>(UserCenterResourceIds.id.nickname_tv) as TextView
        maskPhoneView = view.findViewById<View>(UserCenterResourceIds.id.mask_phone_tv) as TextView
        loginBtn = view.findViewById<View>(UserCenterResourceIds.id.login_btn) as Button
    }

    @SuppressLint("CheckResult")
    private fun setupViews() {
        progressDialog.setTitle("")
        progressDialog.setMessage("登录中...")
        progressDialog.setIndeterminate(true)
        progressDialog.setCancelable(false)
        // With no user logged in, the avatar, nickname and phone stay unfilled and the login
        // button gets no click handler, so tapping it does nothing.
        if (!LoginUtils.isLoggedIn()) {
            return
        }
        val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(UserCenterResourceIds.drawable.fenritra_default_icon)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        Glide.with(mContext)
                .load(AccountManager.getForumProvider().fetchAvatarUrl())
                .apply(requestOptions)
                .into(avatarView!!)
        nicknameView?.text = AppPreferences.getCurrentUserNickName()
        val phone = AppPreferences.getCurrentUserPhoneNo()
        if (StringUtils.isEmpty(phone)) {
            maskPhoneView?.visibility = View.GONE
        } else {
            maskPhoneView?.text = maskPhone(phone)
        }
        // throttleFirst lets the first tap through and drops further taps for 500 ms, so a quick
        // double tap starts one request. With no presenter attached, a tap does nothing.
        RxView.clicks(loginBtn!!).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeBy(onNext = {
            presenter?.loadOAuth(authRequest)
        })
    }

    /**
     * An 11-digit mobile number keeps its first three and last four digits, so 12345678901 becomes
     * 123****8901. Text that fails RegexUtils.isMobilePhone comes back unchanged.
     */
    private fun maskPhone(mobilePhoneNo: String): String {
        var result = mobilePhoneNo
        if (RegexUtils.isMobilePhone(mobilePhoneNo)) {
            result = StringBuilder(mobilePhoneNo.substring(0, 3)).append("****").append(mobilePhoneNo.substring(7, 11)).toString()
        }
        return result
    }

    override fun attach(presenter: OAuthPresenter) {

        // Throws ClassCastException if the presenter does not also implement OAuthLoader.
        this.presenter = presenter as OAuthContract.OAuthLoader
    }

    /**
     * The progress dialog is shown only from this callback and hidden only in onLoadFinished.
     */
    override fun onLoadStarted() {
        progressDialog.show()
    }

    override fun onLoadFinished() {
        // Dismisses the dialog only when it is on screen, so a finish call without an earlier
        // start has no effect.
        if (progressDialog.isShowing){
            progressDialog.dismiss()
        }
    }

    override fun onSuccess(webRequestResultVo: WebRequestResult) {
        if (webRequestResultVo.isSuccess) {
            val resultData = Intent()
            resultData.putExtra("auth", webRequestResultVo.getJson())
            activity?.setResult(Activity.RESULT_OK, resultData)
        }
        activity?.finish()
    }

    override fun onLoadFailed() {
        activity?.finish()
    }
 // avatar
    private var avatarView: CircleImageView? = null
    // nickname
    private var nicknameView: TextView? = null
    // mask_phone
    private var maskPhoneView:TextView? = null
    // login_btn
    private var loginBtn: Button? = null

    /**
     * Created on first use, in setupViews, with the context the fragment had at that time.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
