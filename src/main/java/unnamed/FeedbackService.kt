package unnamed

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.beltezo.sms.push.PushClientManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

/**
 * Singleton with a private constructor, so every caller shares one Retrofit client and one
 * FeedbackApi built on first access to instance.
 */
class FeedbackService private constructor() {
    private var feedbackApi: FeedbackApi? = null
    private var retrofit: Retrofit? = null

    init {
        this.retrofit = Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        val retrofitP = retrofit
        if (retrofitP != null) {
            // If this is skipped, feedbackApi stays null and submitFeedback silently sends
            // nothing.
            this.feedbackApi = retrofitP.create(FeedbackApi::class.java)
        }
    }

    fun submitFeedback(contactWay: String, feedbackDesc: String) {
        val api = feedbackApi
        // Does nothing when feedbackApi is null. The request runs on the io scheduler and delivers
        // to the main thread so FeedbackCallback can show toasts. The user id is encrypted before
        // it is sent, and the timestamp is in milliseconds.
        api?.addFeedback(-1,
                -1,
                "007001,007002",
                feedbackDesc, contactWay,
                0,
                DeviceInfo.getOsVersion(),
                DeviceInfo.getScreenResolution(),
                AppVersion.getVersionName(),
                "",
                "",
                -1,
                -1,
                "",
                "",
                DeviceInfo.getUuid(),
                PushClientManager.getInstance().getToken(),
                6,
                System.currentTimeMillis(),
                CryptoHelper.getInstance().encrypt(AppPreferences.getCurrentUserId()),
                "",
                "",
                "",
                "",
                0,
                0,
                0)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(FeedbackCallback())
    }

    companion object {
        /**
         * SYNCHRONIZED ensures the constructor runs at most once even when several threads first
         * read instance together.
         */
        private val instanceLazy: kotlin.Lazy<FeedbackService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FeedbackService() }

        val instance: FeedbackService
            get() = instanceLazy.value
    }
}
