/*
 * Sends forum-account requests over HTTP: avatar upload, nickname change, community info lookup
 * and sync registration. Each request uses the name and token when a token is present, and
 * otherwise the name and password. The credential JSON is encrypted with a freshly generated key
 * into "sid", and that key, itself encrypted, goes into "ikey". Every call adds the same two
 * header sets and fills a WebRequestResult. A NetworkException keeps its own message; any other
 * exception gets a generic message. The shared instance is created lazily with double-checked
 * locking.
 */
package unnamed;

import com.fenritra.encrypt.Base64;
import com.fenritra.encrypt.DefaultCrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import okhttp3.Response;
import okhttp3.MultipartBody;

public class BbsAccountService extends BaseOAuthApi {
    /**
     * volatile makes sure that other threads see a fully constructed instance once the unlocked
     * null check fails.
     */
    private static volatile BbsAccountService instance = null;

    /**
     * The second null check inside the lock stops two threads that passed the first check from
     * each creating an instance.
     */
    public static BbsAccountService buildDeviceHeader() {
        if (instance == null) {
            synchronized (BbsAccountService.class) {
                if (instance == null) {
                    instance = new BbsAccountService();
                }
            }
        }
        return instance;
    }

    /**
     * 上传头像的接口
     *
     * @param photoPath  头像的路径
     */
    public WebRequestResult uploadAvatar(String photoPath, String userName, String userPasswd, String ssjToken) {
        Logger.debug("photoPath: " + photoPath + " userName: " + userName + " userPasswd: ***");
        String url = ForumUrls.startupApiUrl;
        WebRequestResult result = new WebRequestResult();
        File file = new File(photoPath);
        FileInputStream fis = null;
        byte[] buffer = null;
        try {
            fis = new FileInputStream(file);
            // The buffer is sized from available() and then filled by a single read.
            buffer = new byte[fis.available()];
            fis.read(buffer);
        } catch (IOException e) {
            Logger.error(e);
            // Reset so that the null check below takes the failure path whenever reading fails,
            // even after the buffer was allocated.
            buffer = null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Logger.errorWithTag("ForumService", e);
                }
            }
        }
        // buffer is null when the file could not be opened or read; then no request is sent and
        // the caller gets a failure with the generic message.
        if (buffer == null) {
            result.setSuccess(false);
            result.setMessage("服务异常");
            return result;
        }
        String bufferStr = Base64.encode(buffer);

        // 发送请求参数
        JSONObject sid = new JSONObject();
        // Each request gets its own key: the payload is encrypted with it, and the key itself is
        // encrypted into ikey, so the server needs both values.
        String key = CryptoKeyProvider.generateKey();
        JSONObject data = new JSONObject();
        try {
            // The token branch sends UserName and Token. The password branch sends account, pwd
            // and mode "0" as a string, while syncRegister sends mode as the number 0.
            if (StringUtils.isNotEmpty(ssjToken)) {
                data.put("UserName", userName);
                data.put("Token", ssjToken);
            } else {
                data.put("account", userName);
                data.put("pwd", userPasswd);
                data.put("mode", "0");
            }
            data.put("imgdata", bufferStr);
            sid.put("sid", DefaultCrypt.encrypt(data.toString(), key));
            sid.put("ikey", DefaultCrypt.encryptKey(key));

            MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
            requestBuilder.setType(MultipartBody.FORM);
            // act names the operation, and params carries the JSON holding sid and ikey.
            requestBuilder.addFormDataPart("act", "app_uploadav");
            requestBuilder.addFormDataPart("params", sid.toString());
            MultipartBody request = requestBuilder.build();

            Response response = HttpClient.getInstance().postRequestResponse(url, request, HeaderBuilder.newBuilder().addHeaders(buildMinorVersionHeaders(ssjToken)).addHeaders(buildLocal1Header()).build());
            String responseJson = "";
            // With a null response the text stays empty, so new JSONObject("") throws, and the
            // generic catch sets the generic message.
            if (response != null) {
                responseJson = response.body().string();
            }
            JSONObject jObj = new JSONObject(responseJson);
            Logger.debug("社区头像上传图片 result: " + jObj.toString());

            result.setSuccess(JsonUtils.getBoolean(jObj.toString(), "success"));
            result.setJson(jObj.toString());
            result.setMessage(JsonUtils.getString(result.getJson(), "msg"));
        } catch (NetworkException e) {
            Logger.error(e);
            result.setMessage(e.getMessage());
        } catch (Exception e) {
            Logger.error(e);
            result.setMessage("服务异常");
        }
        return result;
    }

    /**
     * 玩社区 ：更改昵称
     *
     * @param newNickName 修改的昵称
     * @param account     账户
     * @param pwd         密码
     * @param ssjToken    用户token
     * @return WebRequestResult 接口调用结果封装
     */
    public WebRequestResult updateNickname(String newNickName, String account, String pwd, String ssjToken) {
        Logger.debug("社区修改昵称 newNickName = [" + newNickName + "], account = [" + account + "], pwd = [***]");

        String url = ForumUrls.editNicknameUrl;
        WebRequestResult result = new WebRequestResult();
        try {
            List<HttpRequestParam> params = new ArrayList<>();
            // The auth or login list arrives already encrypted into sid and ikey. The new nickname
            // is added after that, so it travels as a plain query parameter.
            if (StringUtils.isNotEmpty(ssjToken)) {
                params.addAll(buildAuthParams(account, ssjToken));
            } else {
                params.addAll(buildLoginParams(account, pwd));
            }
            params.add(new NameValueParam("username", newNickName));
            Response response = HttpClient.getInstance().getRequestResponse(url, params, HeaderBuilder.newBuilder().addHeaders(buildMinorVersionHeaders(ssjToken)).addHeaders(buildLocal1Header()).build());
            handleDefaultResponse(response, result);
        } catch (NetworkException e) {
            Logger.error(e);
            result.setMessage(e.getMessage());
        } catch (Exception e) {
            Logger.error(e);
            result.setMessage("服务异常");
        }
        return result;
    }

    /**
     * Encrypts UserName, Token and the device Udid into the two-entry list that signParams
     * returns.
     */
    public static List<HttpRequestParam> buildAuthParams(String userName, String ssjToken) {
        List<HttpRequestParam> params = new ArrayList<>();
        params.add(new NameValueParam("UserName", userName));
        params.add(new NameValueParam("Token", ssjToken));
        params.add(new NameValueParam("Udid", DeviceInfo.getUuid()));
        return signParams(params);
    }

    /**
     * Puts every name/value pair into one JSON object, so a repeated name keeps only its last
     * value. The result holds only sid and ikey, e.g. three inputs give two outputs. If encryption
     * throws, the error is logged and the list comes back with fewer entries, possibly empty.
     */
    public static List<HttpRequestParam> signParams(List<HttpRequestParam> params) {
        List<HttpRequestParam> requestParams = new ArrayList<>();
        String key = CryptoKeyProvider.generateKey();
        JSONObject jsonObject = new JSONObject();
        try {
            for (HttpRequestParam param : params) {
                jsonObject.put(param.getName(), param.getValue());
            }
            requestParams.add(new NameValueParam("sid", DefaultCrypt.encrypt(jsonObject.toString(), key)));
            requestParams.add(new NameValueParam("ikey", DefaultCrypt.encryptKey(key)));
        } catch (Exception e) {
            Logger.error(e);
        }

        return requestParams;
    }

    /**
     * Same as buildAuthParams, but it encrypts Password instead of Token.
     */
    public static List<HttpRequestParam> buildLoginParams(String userName, String pwd) {
        List<HttpRequestParam> params = new ArrayList<>();
        params.add(new NameValueParam("UserName", userName));
        params.add(new NameValueParam("Password", pwd));
        params.add(new NameValueParam("Udid", DeviceInfo.getUuid()));
        return signParams(params);
    }

    /**
     * 玩社区：查询用户社区信息数据
     */
    public WebRequestResult queryCommunityInfo(String userName, String userPasswd, String ssjToken) {
        Logger.debug("查询用户社区信息: userName = [" + userName + "], userPasswd = [***], ssjToken = [***]");
        String url = ForumUrls.uCenterApiUrl;
        WebRequestResult result = new WebRequestResult();
        try {
            List<HttpRequestParam> params = new ArrayList<>();
            if (StringUtils.isNotEmpty(ssjToken)) {
                params.addAll(buildAuthParams(userName, ssjToken));
            } else {
                params.addAll(buildLoginParams(userName, userPasswd));
            }
            // Added outside the encrypted part, like the nickname in updateNickname.
            params.add(new NameValueParam("getuidflg", "1"));
            Response response = HttpClient.getInstance().getRequestResponse(url, params, HeaderBuilder.newBuilder().addHeaders(buildMinorVersionHeaders(ssjToken)).addHeaders(buildLocal1Header()).build());
            handleDefaultResponse(response, result);
            Logger.debug("查询用户社区信息 result: " + result);
        } catch (NetworkException e) {
            Logger.error(e);
            result.setMessage(e.getMessage());
        } catch (Exception e) {
            Logger.error(e);
            result.setMessage("服务异常");
        }
        return result;
    }

    /**
     * 将用户信息同步到社区进行注册
     */
    public WebRequestResult syncRegister(String userName, String userPasswd, String ssjToken) {
        Logger.debug("syncBbsRegister account = [" + userName + "], pwd = [***], ssjToken = [***]");
        String url = ForumUrls.syncRegisterUrl;
        WebRequestResult result = new WebRequestResult();
        // 发送请求参数
        JSONObject data = new JSONObject();
        // Unlike uploadAvatar, the password key here is "password". The encrypted pair is posted
        // as a single form field named params.
        try {
            if (StringUtils.isNotEmpty(ssjToken)) {
                data.put("UserName", userName);
                data.put("Token", ssjToken);
            } else {
                data.put("account", userName);
                data.put("password", userPasswd);
                data.put("mode", 0);
            }
            String key = CryptoKeyProvider.generateKey();
            String sid = DefaultCrypt.encrypt(data.toString(), key);
            String ikey = DefaultCrypt.encryptKey(key);

            JSONObject params = new JSONObject();
            params.put("sid", sid);
            params.put("ikey", ikey);

            // 同步注册
            List<HttpRequestParam> contentParams = new ArrayList<>();
            contentParams.add(new NameValueParam("params", params.toString()));
            Response response = HttpClient.getInstance().postRequestResponse(url, contentParams, HeaderBuilder.newBuilder().addHeaders(buildMinorVersionHeaders(ssjToken)).addHeaders(buildLocal1Header()).build());
            handleDefaultResponse(response, result);
            Logger.debug("syncBbsRegister result json: " + result);
            // success is read again from the response JSON and replaces whatever the default
            // handling set.
            result.setSuccess(JsonUtils.getBoolean(result.getJson(), "success"));
        } catch (NetworkException e) {
            Logger.error(e);
            result.setMessage(e.getMessage());
        } catch (Exception e) {
            Logger.error(e);
            result.setMessage("服务异常");
        }
        return result;
    }

    /**
     * 获取BBS账号，并同步BBS账号
     */
    public static String generateSessionId() {
        // Returns the id read before the sync call; it is not read again afterwards.
        String bbsSessionId = AppPreferences.getCurrentUserBbsId();
        BbsAccountSyncManager.getInstance().syncBbsAccountIfMissing(bbsSessionId);
        return bbsSessionId;
    }
}
