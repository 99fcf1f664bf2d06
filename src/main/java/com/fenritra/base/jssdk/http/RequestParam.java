package com.fenritra.base.jssdk.http;

import java.util.Map;

/**
 * A request a page asks the app to make for it (fenritra://app/postFormRequest, postBodyRequest,
 * getRequest, getImageRequest?params=<this as JSON>): the URL, form fields or a JSON body,
 * headers, cookies, and "attach", which comes back with the answer untouched.
 */
public class RequestParam {

    private String url;
    private Map<String, String> params;
    private String body;
    private Map<String, String> headers;
    private String cookies;
    private String attach;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getCookies() {
        return cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }
}
