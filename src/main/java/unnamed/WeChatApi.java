/*
 * Deprecated holder of a WeChat API client, created and registered with the app key when the class
 * loads. It also builds OAuth URLs, inserting the given values into them as they are.
 */
package unnamed;

import com.fenritra.base.application.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Deprecated
public final class WeChatApi {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private static IWXAPI wxApi = WXAPIFactory.createWXAPI(BaseApplication.appContext, PushConfig.appKey, true);

    static {
        // 将该app注册到微信
        wxApi.registerApp(PushConfig.appKey);
    }

    public static String getAccessTokenUrl(String code) {
        // Builds the URL that exchanges an authorization code for an access token, using the app
        // id and the app credential.
        return "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + PushConfig.appKey + "&secret=" + PushConfig.appToken + "&code=" + code + "&grant_type=authorization_code";
    }

    public static String getUserInfoUrl(String accessToken, String openId) {
        return "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId + "&lang=zh_CN";
    }
}
