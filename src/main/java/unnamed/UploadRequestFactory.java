package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Random;

/**
 * 组装统计上传请求：设备信息加一批事件，用随机单字节密钥加密，密钥作为 token 放在地址里
 */
public class UploadRequestFactory {

    /** Events per request. */
    private static final int BATCH_SIZE = 50;

    /**
     * Null when the provider has uploads off; a request without data when no event waits.
     */
    public static UploadRequest createRequest(BigDataConfig.CountParam param, String url, EventQueue queue) {
        StatsUploadInfoProvider info = param.userInfoProvider;
        if (info == null || !info.isEnabled()) {
            return null;
        }
        JSONArray events = queue.collectUploadData(BATCH_SIZE);
        if (events.length() == 0) {
            return new UploadRequest(url, "content", null);
        }
        try {
            JSONObject content = new JSONObject();
            content.put("uuid", info.getUuid());
            content.put("platform", info.getPlatform());
            content.put("osVersion", info.getOsVersion());
            content.put("productName", info.getProductName());
            content.put("versionName", info.getVersionName());
            content.put("events", events);
            byte key = (byte) new Random().nextInt(127);
            return new UploadRequest(url + "?em=s&token=" + key, "content", encrypt(content.toString(), key));
        } catch (JSONException e) {
            if (param.logListener != null) {
                param.logListener.error("UploadRequestFactory", e);
            }
            return null;
        }
    }

    /**
     * Each UTF-8 byte of the content XOR the key; the server, given the key as token, reverses it.
     */
    public static byte[] encrypt(String content, Byte key) {
        byte[] bytes = content.getBytes(Charset.forName("UTF-8"));
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key);
        }
        return bytes;
    }
}
