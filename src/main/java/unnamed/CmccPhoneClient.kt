/*
 * Lazily created singleton that wraps the phone-lookup Retrofit API. It adds fixed form fields
 * around the caller's token and returns the API's Observable unchanged.
 */
package unnamed

import com.fenritra.base.web.retrofit.model.CmccPhoneInfo
import io.reactivex.Observable
import java.util.HashMap

class CmccPhoneClient private constructor() {

    //调用Api类的接口，使数据接口联系在一起
    private val api: CmccPhoneApi

    init {
        api = HttpClientBuilder.getInstance().setBaseUrl(ApiConfig.API_URL)
            .create(CmccPhoneApi::class.java)
    }


    /**
     * Sends the token plus a constant from field. The HTTP call runs only once the returned
     * Observable is subscribed.
     */
    fun queryPhone(token: String): Observable<CmccPhoneInfo> {
        val param = HashMap<String, String>()
        param.put("token", token)
        param.put("from", "knandroid")
        return this.api.queryPhone(param)
    }

    companion object {

        private var instance: CmccPhoneClient? = null
            get() {
                if (field == null) {
                    field = CmccPhoneClient()
                }
                return field
            }

        fun get(): CmccPhoneClient {
            return instance!!
        }
    }
}
