/*
 * Reports an H5 protocol action or its result to the server at ServerBaseUrls.riskInterUrl.
 * reportResult and reportAction copy chosen URI query parameters, a return code and a message into
 * a BusinessEntry. encodeParams turns that entry into JSON and then into Base64, and
 * sendUploadInfo posts the string through UploadInfoApi. The request runs on the io scheduler and
 * delivers to the main thread, where UploadObserver only logs, so nothing comes back to the
 * caller. The single instance is built through a holder object the first time the companion is
 * used.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import android.net.Uri
import okhttp3.HttpUrl
import com.fenritra.encrypt.Base64
import org.json.JSONException
import org.json.JSONObject

class UploadInfoReporter private constructor(){

    /**
     * The client is built once, when the singleton is constructed, so the base URL is read at that
     * moment; Gson turns the response into an UploadResult.
     */
    private var api: UploadInfoApi? = HttpClientBuilder.getInstance().newBuilder()
                                         .setBaseUrl(HttpUrl.get(ServerBaseUrls.riskInterUrl))
                                         .addConverterFactory(GsonConverterFactory.create())
                                         .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                         .build()
                                         .create(UploadInfoApi::class.java)

    companion object {
        // The holder object gives one-time, thread-safe construction through JVM class
        // initialisation.
        private val instance: UploadInfoReporter = UploadInfoReporterHolder.sharedInstance
        fun getInstance(): UploadInfoReporter = instance
    }

    private object UploadInfoReporterHolder {
        val sharedInstance: UploadInfoReporter = UploadInfoReporter()
    }

    /**
     * 上送结果
     */
    fun reportResult(uri: Uri, returnCode: String, message: String, actionType: Int, isSuccess: Boolean) {
        val uploadInfoParams = BusinessEntry()
        // Only actionType 1 fills the entry; any other value still uploads a default entry with
        // actionType 0 and empty strings.
        if (actionType == 1) {
            uploadInfoParams.actionType = 1
            // getQueryParameter returns null for a missing parameter, and that null replaces the
            // empty default.
            uploadInfoParams.type = uri.getQueryParameter("type")
            uploadInfoParams.refetch = uri.getQueryParameter("refetch")
            // Example: for "?success=s1&error=e1", isSuccess false stores "e1" as the callback.
            if (isSuccess) {
                uploadInfoParams.callBack = uri.getQueryParameter("success")
            } else {
                uploadInfoParams.callBack = uri.getQueryParameter("error")
            }
            uploadInfoParams.productName = uri.getQueryParameter("productName")
            uploadInfoParams.returnCode = returnCode
            uploadInfoParams.message = message
        }
        sendUploadInfo(uploadInfoParams)
    }

    /**
     * 上送结果
     */
    fun reportAction(uri: Uri, returnCode: String, message: String, actionType: Int) {
        val uploadInfoParams = BusinessEntry()
        // Type 0 records business and operate codes, and type 1 records refetch and product name.
        // Both read the callback from the callBack parameter, unlike reportResult. Any other type
        // uploads the default entry.
        if (actionType == 0) {
            uploadInfoParams.actionType = 0
            uploadInfoParams.type = uri.getQueryParameter("type")
            uploadInfoParams.businessCode = uri.getQueryParameter("businessCode")
            uploadInfoParams.operateCode = uri.getQueryParameter("operateCode")
            uploadInfoParams.callBack = uri.getQueryParameter("callBack")
            uploadInfoParams.returnCode = returnCode
            uploadInfoParams.message = message
        }else if(actionType == 1){
            uploadInfoParams.actionType = 1
            uploadInfoParams.type = uri.getQueryParameter("type")
            uploadInfoParams.refetch = uri.getQueryParameter("refetch")
            uploadInfoParams.callBack = uri.getQueryParameter("callBack")
            uploadInfoParams.productName = uri.getQueryParameter("productName")
            uploadInfoParams.returnCode = returnCode
            uploadInfoParams.message = message
        }
        sendUploadInfo(uploadInfoParams)
    }

    private fun sendUploadInfo(uploadInfoParams: BusinessEntry) {
        // A null api skips the upload without any notice.
        api?.uploadInfo(encodeParams(uploadInfoParams))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(UploadObserver())
    }

    private fun encodeParams(uploadInfoParams: BusinessEntry): String {
        val json = JSONObject()
        try {
            json.put("actionType", uploadInfoParams.actionType)
            // A null field is left out of the JSON, because put with a null value removes the key
            // instead of writing null.
            json.put("callBack", uploadInfoParams.callBack)
            json.put("type", uploadInfoParams.type)
            json.put("returnCode", uploadInfoParams.returnCode)
            json.put("message", uploadInfoParams.message)
            json.put("refetch", uploadInfoParams.refetch)
            json.put("productName", uploadInfoParams.productName)
            json.put("businessCode", uploadInfoParams.businessCode)
            json.put("operateCode", uploadInfoParams.operateCode)
        } catch (e: JSONException) {
            // On a JSONException the fields added so far are still encoded and sent.
            Logger.e(H5_PROTOCOL_TAG, "base", "UploadInfo", e)
        }

        val params = json.toString()
        // The whole JSON text is Base64-encoded and becomes the data form field.
        return Base64.encode(params)
    }

}
/**
 * Log tag shared with UploadObserver.
 */
const val H5_PROTOCOL_TAG = "H5协议"
