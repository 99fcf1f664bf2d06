/*
 * Builds tick requests against a host chosen by the test-environment flag and sends them through
 * HttpUtils.post. tickUpload and tickHistory each set the URL and a response converter on this
 * instance, then return a request builder that holds this networker. Form fields arrive through
 * setParams, and request posts whatever url, params and converter were set last. Because this
 * state lives on the instance, one networker holds only the most recently chosen request.
 */
package com.beltezo.collector.tools.request;

import android.text.TextUtils;

import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.core.runtime.AppInfo;
import com.beltezo.collector.tools.TickTool;

import java.util.Map;

import unnamed.ServerHosts;

public final class TickNetworker {
    /**
     * Both hosts come from the app's one server setting.
     */
    private static final String TEST_URL = ServerHosts.url("auto_log_tick");
    private static final String OFFICE_URL = ServerHosts.url("auto_log_tick");

    private static final String PATH_CREATE = "/create";
    private static final String PATH_HISTORY = "/history";
    private Map<String, String> params;
    private HttpUtils.Transverter transverter;
    private String url;

    public TickNetworker() {
    }

    private static String getUploadUrl(){
        // Uses TEST_URL when the global config reports a test environment, otherwise OFFICE_URL,
        // then appends the path, giving host + "/create".
        StringBuilder builder = new StringBuilder(GlobalContext.getInstance().config().isTestEnv() ? TEST_URL : OFFICE_URL);
        return builder.append(PATH_CREATE).toString();
    }

    private static String getHistoryUrl(){
        StringBuilder builder=new StringBuilder(GlobalContext.getInstance().config().isTestEnv() ? TEST_URL : OFFICE_URL);
        return builder.append(PATH_HISTORY).toString();
    }

    public TickUploadRequest tickUpload() {
        url = getUploadUrl(
        );
        transverter = new HttpUtils.Transverter<String, TickUploadResponse>() {
            @Override
            public TickUploadResponse transform(String input) {
                // An empty body, or one that fails isLegal, becomes null rather than a partial
                // response, so the listener's onSuccess can receive null.
                TickUploadResponse response = TextUtils.isEmpty(input) ? null : new TickUploadResponse(input);
                return response == null || !response.isLegal() ? null : response;
            }
        };
        // The product fields here come from the runtime AppInfo, while tickHistory reads the same
        // fields from TickTool.config().
        AppInfo appInfo=GlobalContext.getInstance().runtimeApi().getAppRuntime().getAppInfo();
        return new TickUploadRequest(this).setProduct(appInfo.packageName)
                .setProductVersion(appInfo.productVersion)
                .setPlatform(appInfo.platform);
    }

    void setParams(Map<String, String> params) {
        this.params = params;
    }

    public TickHistoryRequest tickHistory() {
        url = getHistoryUrl();
        this.transverter = new HttpUtils.Transverter<String, TickHistoryResponse>() {
            @Override
            public TickHistoryResponse transform(String input) {
                TickHistoryResponse response = TextUtils.isEmpty(input) ? null : new TickHistoryResponse(input);
                return response == null || !response.isLegal() ? null : response;
            }
        };
        return new TickHistoryRequest(this).setProduct( TickTool.config().getPackageName())
                .setProductVersion(TickTool.config().getProductVersion())
                .setPlatform(TickTool.config().getPlatform());
    }

    /**
     * Call this after tickUpload or tickHistory, which set url and the converter; params left null
     * give an empty body.
     */
    public <T> void request(OnResponseListener<T> listener) {
        HttpUtils.post(url, params, listener, transverter);
    }
}
