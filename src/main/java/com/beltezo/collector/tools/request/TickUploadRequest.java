package com.beltezo.collector.tools.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 上传一个标记：给页面或控件起名。
 * <p>
 * Sent as form fields product, productVersion, platform, type ("page" or "view"), name (the tag
 * name given), page (the activity class), path (the view path, or the page path for a page), idx
 * (the list position, "" outside lists) and value (the view's text).
 */
public final class TickUploadRequest {
    public static final String TYPE_PAGE = "page";
    public static final String TYPE_VIEW = "view";

    private final TickNetworker networker;
    private final Map<String, String> params = new LinkedHashMap<>();

    public TickUploadRequest(TickNetworker networker) {
        this.networker = networker;
    }

    private TickUploadRequest put(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public TickUploadRequest setProduct(String product) {
        return put("product", product);
    }

    public TickUploadRequest setProductVersion(String productVersion) {
        return put("productVersion", productVersion);
    }

    public TickUploadRequest setPlatform(String platform) {
        return put("platform", platform);
    }

    public TickUploadRequest setType(String type) {
        return put("type", type);
    }

    public TickUploadRequest setName(String name) {
        return put("name", name);
    }

    public TickUploadRequest setPage(String page) {
        return put("page", page);
    }

    public TickUploadRequest setPath(String path) {
        return put("path", path);
    }

    public TickUploadRequest setIdx(String idx) {
        return put("idx", idx);
    }

    public TickUploadRequest setValue(String value) {
        return put("value", value);
    }

    public void request(OnResponseListener<TickUploadResponse> listener) {
        networker.setParams(TickHistoryRequest.encode(params));
        networker.request(listener);
    }
}
