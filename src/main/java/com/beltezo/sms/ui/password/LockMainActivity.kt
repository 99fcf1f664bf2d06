/*
 * Implements the app lock screen, which unlocks with a drawn gesture password or a fingerprint
 * dialog and then either forwards the user or returns a result to the caller. Intent extras set up
 * by the companion factories choose the mode. In the default mode, a successful unlock routes to a
 * destination uri, a forwarded intent or the loan home intent. In any other mode, it just finishes
 * with RESULT_OK. The failed-gesture count is kept in SafeSettingManager, so it persists across
 * launches and blocks input after five failures.
 */
package com.beltezo.sms.ui.password

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fenritra.base.ui.base.BaseRefreshActivity
import com.fenritra.usercenter.ui.UserLoginActivity
import com.beltezo.sms.R
import com.beltezo.sms.ui.password.lock.LocusPassWordView
import unnamed.AmountFormatter
import unnamed.AppPaths
import unnamed.BitmapUtils
import unnamed.DialogUtil
import unnamed.IntentFactory
import unnamed.LoanHomeNavigator
import unnamed.SafeSettingManager
import unnamed.LoginStateUtils
import unnamed.LoginUtils
import unnamed.ReloginConfirmDialog
import unnamed.RouterNavCallback
import unnamed.SafeSettingProfile
import unnamed.StringUtils
import unnamed.AppPreferences
import java.io.File

class LockMainActivity : BaseRefreshActivity() {
    private var passwordView: LocusPassWordView? = null
    private var fingerLayout: View? = null
    private var forgetPasswordView: View? = null
    private var subTitleView: TextView? = null
    private var userNameView: TextView? = null
    private var userImageView: ImageView? = null
    private var desUri: Uri? = null
    private var navigateIntent: Intent? = null
    /**
     * Starts from the count stored by SafeSettingManager.setMode, so failures from earlier
     * launches still count toward the limit of five.
     */
    private var failedAttempts = SafeSettingManager.getMode()
    private val userImageFile: File
    /**
     * Read from the intent in readIntentExtras, and compared with defaultMode to decide between
     * forwarding onward and finishing with a result.
     */
    private var requestFrom = defaultMode
    /**
     * Set once the fingerprint dialog reports its attempts are exhausted and no gesture password
     * exists, after which the fingerprint button only shows the locked dialog.
     */
    private var fingerDisabled = false
    private var safeSettingProfile: SafeSettingProfile? = null

    init {
        userImageFile = File(AppPaths.AVATAR_PATH)
    }

    /**
     * These are the two login events that dataRefresh reacts to, so a re-login started from this
     * screen closes it.
     */
    override fun getObserverEventType(): Array<String> {
        return arrayOf("com.beltezo.userLoginSuccess", "com.beltezo.userNewThirdPartyAccountLogin")
    }

    override fun dataRefresh(str: String?, bundle: Bundle?) {
        super.dataRefresh(str, bundle)
        if (str != null) {
            when (str) {
                "com.beltezo.userLoginSuccess", "com.beltezo.userNewThirdPartyAccountLogin" -> {
                    // A login event with a bundle continues to the pending destination, and one
                    // without a bundle simply closes the lock screen.
                    if (bundle != null) {
                        navigateOnSuccess()
                        return
                    } else {
                        finish()
                        return
                    }
                }
                else -> return
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.lock_main_activity)
        forgetPasswordView = findViewById(R.id.forget_password)
        fingerLayout = findViewById(R.id.finger_ll)
        userImageView = findViewById(R.id.user_img)
        passwordView = findViewById<View>(R.id.locusPassView) as LocusPassWordView?
        safeSettingProfile = SafeSettingManager.getSafeSettings()
        // The profile is loaded once here and reused below, so settings changed elsewhere while
        // this screen is open are not seen.
        passwordView!!.showPath = safeSettingProfile!!.showPath
        // Without a gesture password, the gesture view and the forget link are hidden and only the
        // fingerprint entry is offered.
        if (!safeSettingProfile!!.hasLocusPwd()) {
            passwordView!!.visibility = View.INVISIBLE
            forgetPasswordView!!.visibility = View.GONE
            fingerLayout!!.visibility = View.VISIBLE
        } else {
            passwordView!!.visibility = View.VISIBLE
            forgetPasswordView!!.visibility = View.VISIBLE
            fingerLayout!!.visibility = View.GONE
        }
        fingerLayout!!.setOnClickListener {
            if (fingerDisabled) {
                showLockedDialog()
            } else {
                startActivityForResult(Intent(this@LockMainActivity, FingerDialogActivity::class.java), 1)
            }
        }
        subTitleView = findViewById<View>(R.id.sub_title_tv) as TextView?
        userNameView = findViewById<View>(R.id.userName_tv) as TextView?
        forgetPasswordView!!.setOnClickListener {
            // Forgetting the gesture means logging in again, and only the confirm button leads to
            // the login screen.
            ReloginConfirmDialog.showReloginDialog(this@LockMainActivity, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                UserLoginActivity.startWithIntentAndSource(this@LockMainActivity, null, 7)
            }
            ) { dialog, _ -> dialog.dismiss() }
        }
        passwordView!!.setOnCompleteListener(object : LocusPassWordView.OnCompleteListener {
            override fun onIncomplete(str: String) {}

            override fun onComplete(str: String) {
                // On success, the counter is reset to zero and that zero is saved through setMode
                // below.
                if (SafeSettingManager.checkLocusPwd(str)) {
                    subTitleView!!.text = "密码校验成功"
                    failedAttempts = 0
                    // The failure branch sets RESULT_CANCELED, so the caller sees the outcome of the
                    // latest attempt.
                    setResult(RESULT_OK)
                    // Default mode forwards the user onward, while any other mode, such as
                    // VERIFY_MODE, only reports RESULT_OK and closes.
                    if (requestFrom == defaultMode) {
                        navigateOnSuccess()
                    } else {
                        finish()
                    }
                } else {
                    // Example: the first wrong gesture makes the count 1, and the message shows 5
                    // - 1 = 4 tries left. The fifth wrong gesture switches to the over-limit text.
                    failedAttempts++
                    if (failedAttempts < 5) {
                        subTitleView!!.text = Html.fromHtml(String.format("<font color='#FFF35050'>密码错误，你还可以输入%d次</font>", 5 - failedAttempts))
                    } else {
                        subTitleView!!.text =
                                Html.fromHtml("<font color='#FFF35050'>密码错误，超过限制次数</font>")
                    }
                    passwordView!!.markError(1000)
                    val vibrator: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // Vibrator.vibrate(long) takes a duration in milliseconds.
                    vibrator.vibrate(200)
                    setResult(RESULT_CANCELED)
                    // At five or more failures, touch on the gesture view is turned off, and the
                    // dialog's only button leads to logging in again.
                    if (failedAttempts >= 5) {
                        passwordView!!.disableTouch()
                        DialogUtil.createDialog(this@LockMainActivity, "温馨提示", "错误超过限制次数", "重新登录", DialogInterface.OnClickListener { dialog, _ ->
                            UserLoginActivity.startWithIntentAndSource(this@LockMainActivity, null, 7)
                            dialog.dismiss()
                        })
                    }
                }
                // Both branches reach this point, so the stored count always matches the latest
                // attempt before the drawn path is cleared.
                SafeSettingManager.setMode(failedAttempts)
                passwordView!!.clearPassword()
            }
        })
        loadUserHeader()
        // This must run before the mode check below, because requestFrom still holds its default
        // until the intent is read.
        readIntentExtras()
        if (requestFrom == defaultMode) {
            val safeSettings = SafeSettingManager.getSafeSettings()
            // The fingerprint dialog opens automatically only in default mode when fingerprint
            // unlock is enabled, and it uses the same request code as the button.
            if (safeSettings.fingerEnabled) {
                startActivityForResult(Intent(this, FingerDialogActivity::class.java), 1)
            }
        } else {
            // In non-default mode the user must redraw the existing gesture, so the forget link is
            // hidden.
            forgetPasswordView!!.visibility = View.GONE
            subTitleView!!.text = "请绘制原手势密码"
        }
        afterSetup()
    }

    /**
     * Used both when fingerprint is disabled and when the dialog itself reports exhaustion, and it
     * offers only a re-login.
     */
    private fun showLockedDialog() {
        DialogUtil.createDialog(this@LockMainActivity, "温馨提示", "错误超过限制次数，指纹解锁已经失效", "重新登录", DialogInterface.OnClickListener { dialog, _ ->
            UserLoginActivity.startWithIntentAndSource(this@LockMainActivity, null, 7)
            dialog.dismiss()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Request code 1 is the fingerprint dialog, and 4 is a separate code returned by that
            // dialog.
            if (resultCode == RESULT_OK) {
                subTitleView!!.text = "指纹验证成功"
                navigateOnSuccess()
            } else if (resultCode == 4) {
                // Fingerprint attempts exhausted
                val safeSettings = SafeSettingManager.getSafeSettings()
                // Without a gesture password, no unlock method is left, so the fingerprint button
                // is dimmed to 40% opacity and locked. Otherwise the user is pointed to the
                // gesture.
                if (StringUtils.isEmpty(safeSettings.locusPwd)) {
                    fingerLayout!!.alpha = 0.4f
                    fingerDisabled = true
                    showLockedDialog()
                } else {
                    subTitleView!!.text = Html.fromHtml("<font color='#FFF35050'>错误超过限制次数,请使用手势解锁</font>")
                }
            } else {
                // Any other result code, including a cancel, only shows a failure message and
                // leaves both unlock methods available.
                subTitleView!!.text = Html.fromHtml("<font color='#FFF35050'>指纹验证失败</font>")
            }
        }
    }

    /**
     * A destination uri takes priority over navigateIntent. Routing goes through ARouter with the
     * passed flag added, and the activity finishes only when the router callback reports it has
     * finished.
     */
    private fun navigateOnSuccess() {
        if (desUri != null) {
            ARouter.getInstance().build(desUri!!.appendPassedFlag()).navigation(this, object : RouterNavCallback(this) {
                override fun onFinished() {
                    super.onFinished()
                    this@LockMainActivity.finish()
                }
            })
            return
        }
        // navigateIntent is non-null here once readIntentExtras has run, because it falls back to
        // the loan home intent.
        startActivity(navigateIntent)
        finish()
    }

    private fun readIntentExtras() {
        val intent = intent
        navigateIntent = intent.getParcelableExtra(navigateKeyName)
        if (navigateIntent == null) {
            navigateIntent = LoanHomeNavigator.getInstance().getLoanHomeIntent(this)
        }
        desUri = intent.getParcelableExtra(desUriKeyName)
        requestFrom = intent.getIntExtra(requestFromKey, defaultMode)
    }

    private fun loadUserHeader() {
        if (LoginUtils.isLoggedIn()) {
            val currentUserPhoneNo = AppPreferences.getCurrentUserPhoneNo()
            // Prefers the formatted phone number and falls back to the stored user name when the
            // phone number is empty.
            userNameView!!.text = if (StringUtils.isEmpty(currentUserPhoneNo)) {
                AppPreferences.getCurrentUserName()
            } else {
                AmountFormatter.format(
                        currentUserPhoneNo)
            }
            if (userImageFile.exists()) {
                val absolutePath = userImageFile.absolutePath
                val width = userImageView!!.width
                // The bitmap is decoded at the view's current width and height. If the user is not
                // logged in or no avatar file exists, the default icon is shown instead.
                userImageView!!.setImageBitmap(BitmapUtils.decodeSampledBitmap(absolutePath, width, userImageView!!.height))
                return
            }
        }
        userImageView!!.setImageResource(R.drawable.fenritra_default_icon)
    }

    /**
     * Back simply closes the lock screen without setting a result.
     */
    override fun receiveBackPressed() {
        finish()
    }

    private fun afterSetup() {}
    companion object {
        private const val KEY_NAVIGATE_INTENT = "extraKeyNavigateIntent"
        private const val KEY_DES_URI = "extraKeyDesUri"
        private const val KEY_REQUEST_FROM = "extra_key_request_from"
        private const val DEFAULT_MODE = 0
        val VERIFY_MODE = 1
        /**
         * Builds a default-mode intent that forwards to navIntent after a successful unlock.
         */
        fun createNavigateIntent(context: Context, navIntent: Intent): Intent {
            val intentC = IntentFactory.create(context, LockMainActivity::class.java)
            intentC.putExtra(navigateKeyName, navIntent)
            return intentC
        }

        /**
         * Builds a default-mode intent whose unlock routes to desUri through ARouter instead of
         * starting an intent.
         */
        fun createDesUriIntent(context: Context, desUri: Uri): Intent {
            val intent = IntentFactory.create(context, LockMainActivity::class.java)
            intent.putExtra(desUriKeyName, desUri)
            return intent
        }

        fun launchWithDesUri(context: Context, desUri: Uri) {
            context.startActivity(createDesUriIntent(context, desUri))
        }

        /**
         * Builds an intent carrying a mode value. Any mode other than defaultMode makes the screen
         * finish with a result instead of forwarding.
         */
        fun createRequestFromIntent(context: Context, mode: Int): Intent {
            val intent = IntentFactory.create(context, LockMainActivity::class.java)
            intent.putExtra(requestFromKey, mode)
            return intent
        }

        private val navigateKeyName: String
            get() = KEY_NAVIGATE_INTENT

        private val desUriKeyName: String
            get() = KEY_DES_URI

        val requestFromKey: String
            get() = KEY_REQUEST_FROM

        val defaultMode: Int
            get() = DEFAULT_MODE

        // Marks the target uri as having passed the app password check
        private fun Uri.appendPassedFlag(): Uri {
            val passedUriBuilder = buildUpon()
            passedUriBuilder.appendQueryParameter("_isPassedAppPassword", true.toString())
            return passedUriBuilder.build()
        }
    }
}
