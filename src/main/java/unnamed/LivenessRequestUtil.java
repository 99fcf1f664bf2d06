/*
 * Builds the pieces of the liveness HTTP requests: authentication and device headers, and
 * multipart bodies. In those bodies the JSON metadata is sent Base64-encoded in a "data" part
 * beside optional PNG image parts. buildCommonParams reuses the three entries from buildAuthParams
 * and appends a token and a device JSON. The part helpers funnel into addMultipartPart, whose
 * fileKey chooses how image bytes are attached: "file" as bestImage.png, or "image" through
 * addImagePart.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.text.TextUtils;

import com.fenritra.encrypt.Base64;
import com.fenritra.encrypt.SimpleAES;
import com.beltezo.sms.ui.liveness.model.RCAuthorVo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸识别帮助类
 */

public class LivenessRequestUtil {

    /**
     * The authorization value encrypts the username with the password, wraps the result as
     * timestamp + cipher + timestamp, and encrypts that again. Each call with a new millisecond
     * value therefore gives a different header. A missing username or password sends an empty
     * authorization.
     */
    public static RequestHeader[] buildAuthParams(String username, String password) {
        RequestHeader[] headers = new RequestHeader[3];
        String ts = String.valueOf(System.currentTimeMillis());
        headers[0] = new NamedRequestParam("timestamp", ts);
        headers[1] = new NamedRequestParam("userName", username);
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            headers[2] = new NamedRequestParam("authorization", "");
            return headers;
        }
        String scrypt = SimpleAES.encrypt(username, password);
        String authorization = SimpleAES.encrypt(ts + scrypt + ts, password);
        headers[2] = new NamedRequestParam("authorization", authorization);
        return headers;
    }

    /**
     * Slots 0 to 2 keep buildAuthParams' order: timestamp, userName, authorization.
     */
    public static RequestHeader[] buildCommonParams(RCAuthorVo authorVo) {
        RequestHeader[] headers = new RequestHeader[5];
        RequestHeader[] authParams = buildAuthParams(authorVo.getUsername(), authorVo.getPassword());
        headers[0] = authParams[0];
        headers[1] = authParams[1];
        headers[2] = authParams[2];
        headers[3] = new NamedRequestParam("token", LoginUtils.getAccessToken());

        Locale locale = Locale.getDefault();
        JSONObject deviceObject = new JSONObject();

        try {
            deviceObject.put("product_name", AccountManager.getBaseProvider().getApplicationId());
            deviceObject.put("product_version", AppVersion.getVersionName());
            deviceObject.put("model", DeviceInfo.getModel());
            deviceObject.put("platform", "Android");
            deviceObject.put("os_version", DeviceInfo.getOsVersion());
            deviceObject.put("device_id", AppPreferences.getDeviceUuid());
            // For example, a default locale of English in the US yields "en_US".
            deviceObject.put("locale", locale.getLanguage() + "_" + locale.getCountry());
        } catch (JSONException e) {
            // A JSON failure is only logged, and the device header then carries whatever fields
            // were set before it.
            Logger.logException(e);
        }
        headers[4] = new NamedRequestParam("device", deviceObject.toString());

        return headers;
    }

    public static void addFilePart(MultipartBody.Builder builder, byte[] imageData, String data) {
        // An empty data string is replaced by "{}", so the data part is never blank.
        if (TextUtils.isEmpty(data)) {
            addMultipartPart(builder, "file", imageData, "data", "{}");
        } else {
            addMultipartPart(builder, "file", imageData, "data", data);
        }
    }

    public static void addBestImagePart(MultipartBody.Builder builder, byte[] imageData, String data) {
        addMultipartPart(builder, "image", imageData, "data", data);
    }

    private static File writeTempPngFile(byte[] datas, String fileName) {
        FileOutputStream outputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        File imageFile = null;
        try {
            // createTempFile inserts a random part between the prefix and ".png". addImagePart
            // uses that name as the part's file name.
            imageFile = File.createTempFile(fileName, ".png");
            outputStream = new FileOutputStream(imageFile);
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            bufferedOutputStream.write(datas);
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
        }
        return imageFile;
    }

    private static void addMultipartPart(MultipartBody.Builder builder, String fileKey, byte[] imageData, String dataKey, String dataString) {
        if (builder == null) {
            Logger.debug("请求体为空!");
            return;
        }
        if (StringUtils.isEqual("file", fileKey) && imageData != null) {
            RequestBody bestImageBody = RequestBody.create(MediaType.parse("image/png; charset=UTF-8"), imageData);
            builder.addFormDataPart(fileKey, "bestImage.png", bestImageBody);
        }

        if (StringUtils.isEqual("image", fileKey) && imageData != null) {
            addImagePart(fileKey, builder, imageData);
        }

        try {
            // The JSON text is UTF-8 encoded and then Base64-encoded, even though the part's media
            // type says application/json.
            RequestBody dataBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), Base64.encode(dataString.getBytes("utf-8")));
            Headers headers = Headers.of("Content-Disposition", "form-data; name=\"" + dataKey + "\"");
            builder.addPart(headers, dataBody);
        } catch (UnsupportedEncodingException e) {
            Logger.logException(e);
        }
    }

    public static void addImagePart(String partName, MultipartBody.Builder builder, byte[] datas) {
        // Nothing is added when the builder, the bytes or the part name is missing.
        if (builder != null && datas != null && !TextUtils.isEmpty(partName)) {
            // The temp file only supplies a unique file name. The body is built from the in-memory
            // bytes, and the file is deleted right after the part is added.
            File imageFile = writeTempPngFile(datas, partName);
            if (imageFile != null) {
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/png; charset=UTF-8"), datas);
                builder.addFormDataPart(partName, imageFile.getName(), imageBody);
                imageFile.delete();
            }
        }
    }

    public static String buildSerialNumber() {
        // Gives the millisecond time, a comma and a random UUID string, so two calls in the same
        // millisecond still differ.
        return DeviceInfo.getCurrentTimeMillis() + "," + UUID.randomUUID().toString();
    }
}
