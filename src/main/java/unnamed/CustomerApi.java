/*
 * Declares the Retrofit endpoints for the customer chat backend: opening a session, fetching
 * messages, sending text and uploading a file. Each returns an RxJava Observable that carries the
 * parsed response.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CustomerApi {
    @POST("customerws/ws/customer/v1/session")
    Observable<SessionResponse> openSession(@Body SessionRequest req);

    @POST("customerws/ws/customer/v1/getMsg")
    Observable<MessageListResponse> fetchMessages(@Body MessageQueryRequest req);

    @POST("customerws/ws/customer/v1/text")
    Observable<SessionResponse> sendText(@Body TextMessageRequest req);

    /**
     * In this multipart upload, the host identifier, user id and type go as URL query parameters,
     * while the file travels as a single form part, such as the one FileUploadRequest.toFormPart
     * builds.
     */
    @Multipart
    @POST("customerws/ws/customer/v1/upload")
    Observable<SessionResponse> uploadFile(@Query("hostIdentifier") String hostIdentifier,
                                            @Query("userId") String userId,
                                            @Query("type") String type,
                                            @Part MultipartBody.Part fileForm);
}
