/*
 * Supplies the messaging module with account, server and device values. Server addresses come from
 * ServerBaseUrls, user details come from AppPreferences, and the device description is built as a
 * JSON string. A logged-out user is reported as "visitor".
 */
package unnamed;

import com.fenritra.encrypt.DefaultCrypt;
import com.beltezo.messager.operation.MessagerOperationDataCallback;
import com.beltezo.sms.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagerDataCallback implements MessagerOperationDataCallback {

    @Override
    public boolean isDebuggable() {
        return true;
    }

    @Override
    public boolean isTestServer() {
        return ServerBaseUrls.isTestServer;
    }

    @Override
    public String getImccId() {
        return "YOUR_IMCC_ID";
    }

    @Override
    public String getImccBaseUrl() {
        return ServerBaseUrls.imccUrl;
    }

    @Override
    public String getCloudSoftHostIdentifier() {
        return "fenritra";
    }

    @Override
    public String getCloudSoftBaseUrl() {
        return ServerBaseUrls.lcUrl;
    }

    @Override
    public String getUserId() {
        // Uses the stored user name; when StringUtils.isEmpty reports it empty, "visitor" is
        // returned instead.
        String userId = AppPreferences.getCurrentUserName();
        if (StringUtils.isEmpty(userId)) {
            userId = "visitor";
        }
        return userId;
    }

    @Override
    public String getEncryptedAccountId() {
        String accountId = AppPreferences.getCurrentUserName();
        if (StringUtils.isEmpty(accountId)) {
            // The visitor fallback is returned as plain text; only a real name goes through
            // DefaultCrypt.encrypt.
            accountId = "visitor";
        } else {
            accountId = DefaultCrypt.encrypt(accountId);
        }
        return accountId;
    }

    @Override
    public String getUserName() {
        return AppPreferences.getCurrentUserNickName();
    }

    @Override
    public String getUserAvatar() {
        return AppPreferences.getCurrentUserAvatarUrl();
    }

    @Override
    public int getDefaultUserAvatarDrawableId() {
        return R.drawable.fenritra_default_icon;
    }

    @Override
    public int getDefaultServiceAvatarDrawableId() {
        return R.drawable.fenritra_kefu_icon;
    }

    @Override
    public String getDeviceInfo() {
        return buildDeviceInfo();
    }

    private String buildDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id", DeviceInfo.getUuid());
            jsonObject.put("app_version", AppVersion.getVersionName());
            jsonObject.put("os", "android");
            jsonObject.put("product", "KN");
            jsonObject.put("partner", ChannelUtil.getChannel());
        } catch (JSONException e) {
            Logger.error(e);
        }
        return jsonObject.toString();
    }
}
