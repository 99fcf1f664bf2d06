package unnamed;

/**
 * Relative endpoint paths for the customer service. sendText and uploadFile reuse SessionResponse
 * as their reply type.
 */
public interface CustomerApi {
    @PostRequest("customerws/ws/customer/v1/session")
    ResponseStream<SessionResponse> openSession(@BodyAnnotation SessionRequest req);

    @PostRequest("customerws/ws/customer/v1/getMsg")
    ResponseStream<MessageListResponse> fetchMessages(@BodyAnnotation MessageQueryRequest req);

    @PostRequest("customerws/ws/customer/v1/text")
    ResponseStream<SessionResponse> sendText(@BodyAnnotation TextMessageRequest req);

    /**
     * The ids travel as query parameters and the file as a multipart form part.
     */
    @MultipartRequest
    @PostRequest("customerws/ws/customer/v1/upload")
    ResponseStream<SessionResponse> uploadFile(@QueryValue("hostIdentifier") String hostIdentifier,
                                            @QueryValue("userId") String userId,
                                            @QueryValue("type") String type,
                                            @FormPart HttpRequest3.Part fileForm);
}
