package unnamed;

public interface OpenIdApi {
    /**
     * appKey fills the {user_name} path segment, and secretKey is sent as the "business_key" query
     * parameter.
     */
    @GetRequest("openapi/owners/{user_name}/openid")
    @RequestHeaders("Minor-Version:1")
    ResponseCall<OpenIdResponse> fetchOpenId(
            @HeaderValue("Device") String deviceId,
            @PathValue("user_name") String appKey,
            @QueryValue("business_key") String secretKey);
}
