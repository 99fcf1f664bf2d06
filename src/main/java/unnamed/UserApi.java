/*
 * Retrofit endpoints for the user: the white-list check and the user info take no body, while the
 * real-name check POSTs a UserIdentiParam. All three emit the reply as an Observable.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.User;
import com.ixterio.pay.data.model.WhiteUser;
import com.ixterio.pay.data.model.request.UserIdentiParam;

public interface UserApi {
    @POST("white-list/is-white")
    Observable<WhiteUser> isWhiteUser();

    @POST("user/info")
    Observable<User> getUser();

    @POST("user/real-name")
    Observable<BaseModel> verifyRealName(@Body UserIdentiParam identifyParam);
}
