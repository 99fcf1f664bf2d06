/*
 * Retrofit endpoint that fetches an open id. It sends a fixed Minor-Version header, the device id
 * as a Device header, the app key as a path segment and the secret key as the business_key query
 * parameter.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OpenIdApi {
    @GET("openapi/owners/{user_name}/openid")
    @Headers("Minor-Version:1")
    Call<OpenIdResponse> fetchOpenId(
            @Header("Device") String deviceId,
            @Path("user_name") String appKey,
            @Query("business_key") String secretKey);
}
