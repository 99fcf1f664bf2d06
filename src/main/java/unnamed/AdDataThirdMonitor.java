package unnamed;

import com.fenritra.encrypt.Md5Digest;

import org.json.JSONArray;

public class AdDataThirdMonitor {
    static void reportSingleUrl(String url) throws NetworkException {
        reportUrl(url);
    }

    /**
     * Runs on a background runnable. With no network the whole batch is dropped, not queued. The
     * catch sits outside the loop, so one failing URL stops reporting of the rest.
     */
    public static void reportUrls(final JSONArray urls) {
        if (NetworkUtils.isNetworkAvailable()) {
            RxUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (urls != null) {
                            Logger.info("ArrayUrl: " + urls);
                            for (int i = 0; i < urls.length(); i++) {
                                AdDataThirdMonitor.reportSingleUrl(urls.getString(i));
                            }
                        } else {
                            Logger.info("Report arrayUrl is null");
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            });
            return;
        }
        Logger.info("Network is unavailable");
    }

    private static void reportUrl(String url) throws NetworkException {
        String urlWithMacros = replaceMacros(url);
        if (StringUtils.isNotEmpty(urlWithMacros)) {
            Logger.info("AdDataThirdMonitor", "AdDataThirdMonitor report url: " + urlWithMacros);
            HttpClient.getInstance().getRequest(urlWithMacros, null);
        }
    }

    private static String replaceMacros(String url) {
        if (StringUtils.isNotEmpty(url)) {
            // Fills the tracking macros: OS is always "0", the device ID is sent only as its MD5,
            // and IDFA becomes empty. Null or empty input comes back unchanged and reportUrl then
            // skips it.
            return url.replace("__OS__", "0").replace("__IMEI__", Md5Digest.digest(DeviceInfo.getDeviceId())).replace("__IDFA__", "");
        }
        return url;
    }
}
