/*
 * Asks an upgrade server whether a newer build exists. checkUpgrade gets the URL and sends a GET
 * with client, version, channel and vip values taken from the subclass hooks. It then turns the
 * JSON reply into an UpgradeInfo, or returns null for an empty reply.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpgradeChecker {

    public UpgradeInfo checkUpgrade() throws NetworkException {
        String checkUrl = AccountManager.getInstance().getUpgradeCheckUrl();
        // Nothing here catches or retries a failed request.
        String response = HttpClient.getInstance().getRequest(checkUrl, buildRequestParams());
        Logger.debug("Check " + getClientName() + " upgrade response: " + response);
        return parseUpgradeInfo(response);
    }

    private List<HttpRequestParam> buildRequestParams() {
        List<HttpRequestParam> params = new ArrayList<>();
        params.add(new NameValueParam("client", getClientName()));
        params.add(new NameValueParam("version", String.valueOf(getVersionCode())));
        params.add(new NameValueParam("channel", getChannel()));
        // The boolean goes out as the string "true" or "false".
        params.add(new NameValueParam("vip", String.valueOf(isVip())));
        return params;
    }

    private UpgradeInfo parseUpgradeInfo(String json) {
        UpgradeInfo info = null;
        // A null or empty reply returns null without parsing.
        if (StringUtils.isNotEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The object is created before any field is read, so a JSONException partway
                // through returns a partly filled UpgradeInfo. For example, with "version_name"
                // missing, downloadUrl and versionCode are set, while the other strings, including
                // appName, keep "".
                info = new UpgradeInfo();
                info.downloadUrl = jsonObject.getString("download_url");
                info.versionCode = jsonObject.getInt("version_code");
                info.versionName = jsonObject.getString("version_name");
                info. description = jsonObject.getString("describe");
                info. size = jsonObject.getString("size");
                info. appName = getAppName();
            } catch (JSONException e) {
                Logger.exception(e);
            }
        }
        return info;
    }

    protected abstract String getClientName();

    protected abstract boolean isVip();

    protected abstract int getVersionCode();

    protected abstract String getChannel();

    protected abstract String getAppName();

    public static class UpgradeInfo {
        private int versionCode;
        private String downloadUrl;
        private String versionName = "";
        private String description = "";
        private String appName = "";
        private String size = "";

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getSize() {
            // Appends "M" unless the size already contains M or m: "12.5" becomes "12.5M", "3MB"
            // is kept, and an unset size gives "M".
            return (size.contains("M") || size.contains("m")) ? size : size + "M";
        }

        public String getDescription() {
            return description;
        }

        public String getAppName() {
            return appName;
        }
    }
}
