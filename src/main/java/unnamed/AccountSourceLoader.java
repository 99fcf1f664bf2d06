/*
 * Builds the three headers for account API calls: the first two signed-key headers for the given
 * source, then the first common request header.
 */
package unnamed;

/**
 * Builds the request headers for account API calls.
 */
public class AccountSourceLoader extends BaseOAuthApi {

    protected RequestHeader[] buildHeaders(String source) {
        RequestHeader[] headers = new RequestHeader[3];
        RequestHeader[] headerReturn = buildSignKeyHeaders(source);
        RequestHeader[] requestHeadersBack = ApiRequestHeaders.buildRequestHeaders();
        headers[0] = headerReturn[0];
        headers[1] = headerReturn[1];
        headers[2] = requestHeadersBack[0];
        return headers;
    }
}
