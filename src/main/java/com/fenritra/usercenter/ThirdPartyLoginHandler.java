/*
 * Runs third-party sign-in for sina, qq, wechat and cmcc, and reports each attempt through a
 * LoginCallback that receives one AuthData, filled in step by step. The sina, qq and wechat flows
 * start authorization with ShareFacade.shareWithCallback on the held Activity and then fetch a
 * profile: sina through WeiboUserInfoFetcher, qq through the Tencent UserInfo call, and wechat
 * through two HTTP requests in fetchWeChatToken. The cmcc flow asks CmccAuthHelper for a token,
 * maps the result code to success, failure or cancel, and posts most of those outcomes to a
 * main-looper Handler. Per-platform flags turn repeated sina and qq calls into no-ops until a
 * terminal callback clears them. AuthData is Parcelable and has JSON helpers for passing results
 * on.
 */
package com.fenritra.usercenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.fenritra.base.application.BaseApplication;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpClient;
import unnamed.Logger;
import unnamed.WeChatApi;
import unnamed.JsonUtils;
import unnamed.StringUtils;
import unnamed.WeiboUserInfoFetcher;
import unnamed.CmccAuthHelper;
import unnamed.ShareFacade;
import unnamed.ShareException;
import unnamed.ShareResultListener;
import unnamed.AsyncBackgroundTask;
import unnamed.OAuthToken;
import unnamed.UserInfoException;
import unnamed.PushConfig;

/**
 * 第三方授权登录处理类
 */
public class ThirdPartyLoginHandler {
    /**
     * Serves as the context for the share SDK, the Weibo profile fetcher and the QQ UserInfo
     * request.
     */
    private Activity activity;
    /**
     * Bound to the main looper, so the outcomes loginCmcc posts through it run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set when a login starts and cleared in every terminal callback of that flow; while it is
     * set, the matching login method returns without doing anything.
     */
    private boolean qqInProgress;
    private boolean sinaInProgress;
    private boolean wechatInProgress;

    public ThirdPartyLoginHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sina flow: authorize, report onAuthorized, then request the profile by uid and finish with
     * succeeded, failed or cancelled. The same authData instance goes to every callback, so the
     * receiver first sees only the platform name and later sees uid, token, avatar and nickname.
     */
    public void loginSina(final LoginCallback callback) {
        if(!sinaInProgress) {
            sinaInProgress = true;
            final AuthData authData = new AuthData();
            authData.setThirdPartyName("sina");
            ShareFacade.shareWithCallback(activity, "sina_weibo", new ShareResultListener() {
                @Override
                public void onSuccess(String platform, Map<String, Object> result) {
                    // This fires before the token is read, so at this point authData holds only
                    // the thirdPartyName.
                    callback.onAuthorized(authData);
                    OAuthToken token = (OAuthToken)result.get("auth_result");
                    // Rebuilds the token from its bundle; the uid and token read from it become
                    // uuid and token.
                    OAuthToken authToken = OAuthToken.fromBundle(token.getBundle());
                    Logger.debug("微博授权信息： uid: " + authToken.getUid());
                    authData.setUuid(authToken.getUid());
                    authData.setToken(authToken.getToken());
                    WeiboUserInfoFetcher userInfoFetcher = new WeiboUserInfoFetcher(activity,
                            PushConfig.senderId, authToken);
                    // The profile request takes the uid as a long, so the uid text must parse as a
                    // decimal number.
                    userInfoFetcher.requestUserInfo(Long.parseLong(authToken.getUid()), new WeiboUserInfoFetcher.RequestListener() {
                        @Override
                        public void onComplete(String response) {
                            Logger.debug("微博用户信息：" + response);
                            // avatar_large and name from the profile JSON become avatar and
                            // nickname.
                            authData.setAvatar(JsonUtils.getString(response, "avatar_large"));
                            authData.setNickName(JsonUtils.getString(response, "name"));
                            Logger.debug("微博登录拉取信息完成 authData： " + String.valueOf(authData));
                            callback.onLoginSucceeded(authData);
                            // Cleared only after the callback returns, so a new sina login started
                            // from inside onLoginSucceeded is still ignored.
                            sinaInProgress = false;
                        }

                        @Override
                        public void onException(UserInfoException exception) {
                            Logger.error("WeiboException: " + exception.getMessage());
                            callback.onLoginFailed(authData);
                            sinaInProgress = false;
                        }
                    });
                }

                @Override
                public void onError(String platform, ShareException e) {
                    Logger.error("微博授权错误 WeiboException: " + e.getMessage());
                    callback.onLoginFailed(authData);
                    sinaInProgress = false;
                }

                @Override
                public void onCancel(String platform) {
                    Logger.debug("微博授权取消");
                    callback.onLoginCancelled(authData);
                    sinaInProgress = false;
                }
            });
        }
    }

    /**
     * Same guard and callback shape as loginSina, but it never calls onAuthorized, takes open_id
     * and access_token straight from the share result, and leaves uuid empty. isValid therefore
     * accepts qq data whose uuid is empty.
     */
    public void loginQq(final LoginCallback callback) {
        if(!qqInProgress) {
            qqInProgress = true;
            final AuthData authData = new AuthData();
            authData.setThirdPartyName("qq");
            ShareFacade.shareWithCallback(activity, "qq",
                    new ShareResultListener() {
                        @Override
                        public void onSuccess(String platform, Map<String, Object> result) {
                            final String openId = (String)result.get("open_id");
                            final String token = (String)result.get("access_token");
                            authData.setOpenId(openId);
                            authData.setToken(token);
                            // The QQToken object from the share result authorizes the UserInfo
                            // profile request.
                            QQToken qqToken = (QQToken)result.get("qq_token_obj");
                            UserInfo userInfo = new UserInfo(activity, qqToken);
                            userInfo.getUserInfo(new IUiListener() {
                                @Override
                                public void onComplete(Object response) {
                                    Logger.debug("UserInfo complete data: " + response.toString());
                                    String json = response.toString();
                                    String nickname = JsonUtils.getString(json, "nickname");
                                    // The figureurl_qq_2 field becomes the avatar.
                                    String figureurl = JsonUtils.getString(json, "figureurl_qq_2");
                                    Logger.debug("nickName=" + nickname + "  avatarUrl=" + figureurl);
                                    authData.setAvatar(figureurl);
                                    authData.setNickName(nickname);
                                    callback.onLoginSucceeded(authData);
                                    qqInProgress = false;
                                }

                                @Override
                                public void onError(UiError e) {
                                    Logger.error(" getUserInfo onError " + e.errorMessage + "\n"
                                            + e.errorDetail);
                                    // A failed profile request reports failure even though openId
                                    // and token are already set.
                                    callback.onLoginFailed(authData);
                                    qqInProgress = false;
                                }

                                @Override
                                public void onCancel() {
                                    // Cancelling the profile request is reported the same way as
                                    // cancelling authorization.
                                    callback.onLoginCancelled(authData);
                                    qqInProgress = false;
                                }
                            });
                        }

                        @Override
                        public void onError(String platform, ShareException e) {
                            Logger.error(" getUserInfo onError " + e.getMessage());
                            callback.onLoginFailed(authData);
                            qqInProgress = false;
                        }

                        @Override
                        public void onCancel(String platform) {
                            callback.onLoginCancelled(authData);
                            qqInProgress = false;
                        }
                    });
        }
    }

    /**
     * Authorizes through the weixin platform and passes the returned auth_code to
     * fetchWeChatToken, which reports the final result. Errors and cancels at the authorization
     * step are reported here directly. There is no in-progress guard, so each call starts a new
     * authorization.
     */
    public void loginWeChat(final LoginCallback callback) {
        final AuthData authData = new AuthData();
        authData.setThirdPartyName("wechat");
        wechatInProgress = true;
        ShareFacade.shareWithCallback(activity, "weixin",
                new ShareResultListener() {
                    @Override
                    public void onSuccess(String platform, Map<String, Object> result) {
                        // Reported before the code exchange, while authData holds only the
                        // platform name.
                        callback.onAuthorized(authData);
                        String code = (String)result.get("auth_code");
                        fetchWeChatToken(authData, code, callback);
                    }

                    @Override
                    public void onError(String platform, ShareException e) {
                        Logger.error("微信授权失败：" + platform + " " + Log.getStackTraceString(e));
                        callback.onLoginFailed(authData);
                    }

                    @Override
                    public void onCancel(String platform) {
                        callback.onLoginCancelled(authData);

                    }
                });
    }

    /**
     * Exchanges the code for a token and then fetches the profile with two GET requests in
     * doInBackground, and reports the result from onPostExecute. A reply that contains errcode
     * skips its step. An errcode token reply leaves uuid, openId, token, nickname and avatar at
     * their empty defaults. An errcode profile reply leaves only nickname and avatar unset.
     */
    private void fetchWeChatToken(final AuthData authData, final String code,
                                  final LoginCallback callback) {
        Logger.debug("===> 微信授权code: " + code);
        new AsyncBackgroundTask<Void, Void, Void>() {
            // Written in doInBackground and read in onPostExecute. It becomes true whenever no
            // exception is thrown, whatever the replies contained.
            private boolean succeeded;
            @Override
            protected Void doInBackground(Void... voids) {
                String getTokenUrl = WeChatApi.getAccessTokenUrl(code);
                Logger.debug("getTokenUrl: " + getTokenUrl);
                try {
                    String result = HttpClient.getInstance().getRequest(getTokenUrl, null);
                    // 返回内容含 access_token，只在出错时完整记录
                    Logger.debug("tokenResult: " + (result != null && result.contains("errcode") ? result : "***"));

                    if(StringUtils.isNotEmpty(result) && !result.contains("errcode")) {
                        // The unionid becomes uuid, which isValid requires for every platform
                        // except qq.
                        String unionId =JsonUtils.getString(result, "unionid");
                        authData.setUuid(unionId);
                        String access_token = JsonUtils.getString(result, "access_token");
                        String openid = JsonUtils.getString(result, "openid");
                        authData.setOpenId(openid);
                        authData.setToken(access_token);

                        // The profile request needs both the access token and the openid from the
                        // first reply.
                        String getuserInfoUrl = WeChatApi.getUserInfoUrl(access_token,
                                openid);
                        Logger.debug("getuserInfoUrl requested");
                        String userInfoResult = HttpClient.getInstance().getRequest(getuserInfoUrl,
                                null);
                        Logger.debug("userInfoResult: " + userInfoResult);
                        if(StringUtils.isNotEmpty(userInfoResult) &&
                                !userInfoResult.contains("errcode")) {
                            String nickname = JsonUtils.getString(userInfoResult, "nickname");
                            authData.setNickName(nickname);
                            String headImg = JsonUtils.getString(userInfoResult, "headimgurl");
                            authData.setAvatar(headImg);
                        }
                    }
                    Logger.debug("====> 微信登录授权过程完成 authData: " + String.valueOf(authData));
                    succeeded = true;
                } catch (Exception e) {
                    // Any exception leaves succeeded false, so onPostExecute reports onLoginFailed
                    // with whatever fields were set before the throw.
                    Logger.error(Log.getStackTraceString(e));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Either callback receives the same authData that doInBackground filled.
                if(succeeded) callback.onLoginSucceeded(authData);
                else callback.onLoginFailed(authData);
            }

        }.execute();
    }
    public void loginNoop(final LoginCallback callback) {
    }

    public void loginHuawei(final LoginCallback callback) {
        AuthData authData = new AuthData();
        authData.setThirdPartyName("huawei");
    }

    /**
     * 移动免密一键登录
     */
    public void loginCmcc(final LoginCallback callback) {
        // One-tap login: requests a token from CmccAuthHelper with the channel id and secret from
        // PushConfig and turns the result's resultCode into a callback. errorMessage starts as a
        // generic failure text, and some codes replace it with a more specific hint.
        final AuthData authData = new AuthData();
        authData.errorMessage = "一键登录失败，请尝试其他方式";
        authData.setThirdPartyName("cmcc");
        try {
            CmccAuthHelper helper = CmccAuthHelper.getInstance(BaseApplication.getAppContext().
                    getApplicationContext());
            Logger.debug("移动免密登录授权开始...");
            // Reported before the token request starts, with only the name and default message
            // set.
            callback.onAuthorized(authData);
            helper.requestToken(PushConfig.channelId, PushConfig.channelSecret,
                    (result) -> {
                        // 结果中含 token，只记录结果码
                        Logger.debug("移动免密登录授权结果： " + String.valueOf(result == null ? null : result.optString("resultCode")));
                        // A null result fails with the generic errorMessage, and this call is not
                        // posted through the handler.
                        if (result == null) {
                            callback.onLoginFailed(authData);
                        } else {
                            // 成功获取token或者信息
                            int resultCode = 0;
                            try {
                                // If resultCode is missing it stays 0, which falls to the default
                                // branch and reports failure.
                                if (result.has("resultCode")) {
                                    resultCode = result.optInt("resultCode");
                                }
                                if (result.has("token")) {
                                    // The token stored here is what the 103000 branch checks
                                    // before reporting success.
                                    authData.setToken(result.optString("token"));
                                }
                                if (result.has("openId")) {
                                    authData.setOpenId(result.optString("openId"));
                                }
                            } catch (Exception e) {
                                Logger.printException(e);
                            }
                            // 处理结果
                            switch (resultCode) {
                                // The listed codes are grouped by the outcome and message they
                                // produce, and each outcome is posted to the main-looper handler.
                                case 102101:
                                case 102103:
                                case 200027: {
                                    authData.errorMessage = "请打开移动网络使用“一键登录”";
                                    handler.post(() -> callback.onLoginFailed(authData));
                                    break;
                                }
                                // These codes report cancelled and keep the generic errorMessage.
                                case 102121:
                                case 200020: {
                                    handler.post(() -> callback.onLoginCancelled(authData));
                                    break;
                                }
                                // These codes keep the failure path but swap in the Wi-Fi hint
                                // message.
                                case 102508:
                                case 200024: {
                                    authData.errorMessage = "请关闭WIFI使用“一键登录”";
                                    handler.post(() -> callback.onLoginFailed(authData));
                                    break;
                                }
                                // Succeeds only when a non-empty token was read. For example,
                                // resultCode 103000 with no token key reports failed with the
                                // generic message.
                                case 103000: {
                                    handler.post(() -> {
                                        if (!TextUtils.isEmpty(authData.getToken())) {
                                            callback.onLoginSucceeded(authData);
                                        } else {
                                            callback.onLoginFailed(authData);
                                        }
                                    });
                                    break;
                                }
                                // Any unlisted code, including 0 when resultCode was absent, fails
                                // with the generic message.
                                default: {
                                   handler.post(() -> callback.onLoginFailed(authData));
                                    break;
                                }
                            }
                        }
                    }
            );
        } catch (Exception e) {
            // An exception thrown while getting the helper or starting the request fails at once
            // with the generic message.
            callback.onLoginFailed(authData);
            Logger.printException(e);
        }
    }


    /**
     * Receives login progress. Each flow passes its single AuthData instance to every call, and
     * loginCmcc is the only flow that changes errorMessage.
     */
    public interface LoginCallback {

        /**
         * 授权已发起或已通过，正在获取登录信息
         *
         * @param data
         */
        void onAuthorized(AuthData data);

        void onLoginSucceeded(AuthData data);

        void onLoginFailed(AuthData data);

        void onLoginCancelled(AuthData data);
    }

    /**
     * Mutable holder for one login result. Every String field starts empty, so the getters return
     * an empty string until a setter replaces the value.
     */
    public static class AuthData implements Parcelable {
        private String thirdPartyName = "";
        private String uuid = "";
        // 第三方的openId
        private String openId = "";
        private String token = "";
        private String nickName = "";
        private String avatar = "";
        /**
         * loginCmcc sets this by direct field access because there is no setter. It is neither
         * parcelled nor written to JSON.
         */
        private String errorMessage = "";

        public AuthData(){

        }

        /**
         * Reads the six strings in the order writeToParcel writes them. Changing one order without
         * the other shifts every later field.
         */
        protected AuthData(Parcel in) {
            thirdPartyName = in.readString();
            uuid = in.readString();
            openId = in.readString();
            token = in.readString();
            nickName = in.readString();
            avatar = in.readString();
        }

        public static final Creator<AuthData> CREATOR = new Creator<AuthData>() {
            @Override
            public AuthData createFromParcel(Parcel in) {
                return new AuthData(in);
            }

            @Override
            public AuthData[] newArray(int size) {
                return new AuthData[size];
            }
        };

        /**
         * Writes five fields. openId and errorMessage are left out, so fromJson restores them as
         * empty. On a JSONException the error is logged and the JSON built so far is returned.
         */
        public static String toJson(AuthData authData) {
            JSONObject json = new JSONObject();
            try {
                json.put("thirdPartyName", authData.getThirdPartyName());
                json.put("uuid", authData.getUuid());
                json.put("nickName", authData.getNickName());
                json.put("avatar", authData.getAvatar());
                json.put("token", authData.getToken());
            } catch (JSONException e) {
                Logger.printException(e);
            }
            return json.toString();
        }

        /**
         * Reads back the five keys that toJson writes, so a round trip keeps everything except
         * openId and errorMessage.
         */
        public static AuthData fromJson(String json) {
            AuthData authData = new AuthData();
            authData.setUuid(JsonUtils.getString(json, "uuid"));
            authData.setThirdPartyName(JsonUtils.getString(json, "thirdPartyName"));
            authData.setNickName(JsonUtils.getString(json, "nickName"));
            authData.setAvatar(JsonUtils.getString(json, "avatar"));
            authData.setToken(JsonUtils.getString(json, "token"));
            return authData;
        }

        /**
         * Requires a non-empty token, and also a non-empty uuid unless the platform is qq.
         * Example: qq with uuid "" and token "t" is valid, while wechat with the same values is
         * not, because its uuid is empty.
         */
        public static boolean isValid(AuthData authData) {
             return authData != null
                  && ("qq".equals(authData.getThirdPartyName()) ||
                     !StringUtils.isEmpty(authData.getUuid()))
                  && !StringUtils.isEmpty(authData.getToken());
        }

        public String getThirdPartyName() {
            return thirdPartyName;
        }

        public void setThirdPartyName(String thirdPartyName) {
            this.thirdPartyName = thirdPartyName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getToken() {
            return token;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        /**
         * Shows the token as *** when it is present and as an empty string otherwise; openId,
         * nickname and avatar appear in full.
         */
        @Override
        public String toString() {
            return "AuthData{" +
                    "thirdPartyName='" + thirdPartyName + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", openid='" + openId + '\'' +
                    ", token='" + (TextUtils.isEmpty(token) ? "" : "***") + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in the order AuthData(Parcel) reads them, and errorMessage is not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(thirdPartyName);
            dest.writeString(uuid);
            dest.writeString(openId);
            dest.writeString(token);
            dest.writeString(nickName);
            dest.writeString(avatar);
        }

        /**
         * Maps the platform name to a channel name: wechat becomes weixin, and qq, sina and xiaomi
         * stay the same. Any other name, such as huawei or cmcc, gives unknown. A null
         * thirdPartyName would throw NullPointerException from the String switch.
         */
        public String getChannelName() {
            String channelName;
            switch (thirdPartyName) {
                case "qq": {
                    channelName = "qq";
                    break;
                }
                case "sina": {
                    channelName = "sina";
                    break;
                }
                case "wechat": {
                    channelName = "weixin";
                    break;
                }
                case "xiaomi": {
                    channelName = "xiaomi";
                    break;
                }
                default: {
                    channelName = "unknown";
                    break;
                }
            }
            return channelName;
        }

    }
}
