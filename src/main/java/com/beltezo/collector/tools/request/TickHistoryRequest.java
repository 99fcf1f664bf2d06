package com.beltezo.collector.tools.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 查询已上传的标记：form fields product, productVersion, platform and, when set, page (only the
 * tags of that activity class).
 */
public final class TickHistoryRequest {
    private final TickNetworker networker;
    private final Map<String, String> params = new LinkedHashMap<>();

    public TickHistoryRequest(TickNetworker networker) {
        this.networker = networker;
    }

    private TickHistoryRequest put(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public TickHistoryRequest setProduct(String product) {
        return put("product", product);
    }

    public TickHistoryRequest setProductVersion(String productVersion) {
        return put("productVersion", productVersion);
    }

    public TickHistoryRequest setPlatform(String platform) {
        return put("platform", platform);
    }

    public TickHistoryRequest setPage(String page) {
        return put("page", page);
    }

    public void request(OnResponseListener<TickHistoryResponse> listener) {
        networker.setParams(encode(params));
        networker.request(listener);
    }

    /**
     * The values URL-encoded, since HttpUtils writes the form body as given.
     */
    static Map<String, String> encode(Map<String, String> params) {
        Map<String, String> encoded = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                encoded.put(entry.getKey(), URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                encoded.put(entry.getKey(), entry.getValue());
            }
        }
        return encoded;
    }
}
