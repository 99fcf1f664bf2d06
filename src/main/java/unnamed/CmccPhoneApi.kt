/*
 * Retrofit declaration for a form-encoded POST that trades a token for phone info, returned as an
 * Observable.
 */
package unnamed

import com.fenritra.base.web.retrofit.model.CmccPhoneInfo
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap

interface CmccPhoneApi {
    @FormUrlEncoded
    @POST("third-api/v1/cmcc/getPhone")
    fun queryPhone(@FieldMap param: HashMap<String, String>): Observable<CmccPhoneInfo>
}
