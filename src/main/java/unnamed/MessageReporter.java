/*
 * Sends a message report to the server as a GET request built from device and app details, after
 * first storing or removing the message type in ReportTypeCache. getInstance creates one shared
 * instance lazily. buildReportRequest returns the response text, or an empty string when no
 * request is sent.
 */
package unnamed;

import android.os.Build;

import com.fenritra.encrypt.DefaultCrypt;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息上报类
 *
 */
public class MessageReporter {

    /**
     * Built once from ServerBaseUrls.moneyUrl when the instance is created, so later changes to
     * that base URL do not apply.
     */
    private String addMessageUrl = ServerBaseUrls.moneyUrl + "message/add";

    private static MessageReporter instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static MessageReporter getInstance() {
        if (instance == null) {
            instance = new MessageReporter();
        }
        return instance;
    }

    public String buildReportRequest(int id, String messageType, String reportType) throws NetworkException {
        // Report type "1" caches messageType under id, "2" and "3" remove the entry, and any other
        // value leaves the cache as it is. A null reportType throws NullPointerException here,
        // before the emptiness check below.
        if (reportType.equals("1")) {
            ReportTypeCache.put(id, messageType);
        } else if (reportType.equals("2")) {
            ReportTypeCache.remove(id);
        } else if (reportType.equals("3")) {
            ReportTypeCache.remove(id);
        }
        String responseStr = "";

        // With no network or an empty type, no request is sent and "" is returned, but the cache
        // change above has already been made.
        if (NetworkUtils.isNetworkAvailable() && !StringUtils.isEmpty(messageType) && !StringUtils.isEmpty(reportType)) {
            List<HttpRequestParam> params = new ArrayList<HttpRequestParam>();
            // 消息类型
            params.add(new NameValueParam("MessageType", messageType));
            // 产品名称
            params.add(new NameValueParam("ProductName", DeviceInfo.getProductName()));
            // 版本号
            params.add(new NameValueParam("ProductVersion", AppVersion.getVersionName()));
            // 所有的Android定义为android
            params.add(new NameValueParam("SystemName", "android"));
            // 当前渠道号
            params.add(new NameValueParam("Partner", AppPreferences.getPartnerCode()));
            // 设备唯一标识
            params.add(new NameValueParam("UDID", DefaultCrypt.encrypt(DeviceInfo.getUuid())));
            // 上报类型
            params.add(new NameValueParam("ReportType", reportType));
            // 系统版本
            params.add(new NameValueParam("SystemVersion", Build.VERSION.RELEASE));
            responseStr = HttpClient.getInstance().getRequest(addMessageUrl, params);
        }
        return responseStr;
    }

}
