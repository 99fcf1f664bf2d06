/*
 * Retrofit form POST of one data field to appLog/uploadInfo, returning an UploadResult Observable.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UploadInfoApi {
    @FormUrlEncoded
    @POST("appLog/uploadInfo")
    fun uploadInfo(@Field("data") data: String): Observable<UploadResult>
}
