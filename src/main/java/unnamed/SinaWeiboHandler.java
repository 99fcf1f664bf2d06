package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.constant.WBConstants;
import com.sina.weibo.sdk.exception.WeiboException;
import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.BaseShareContent;
import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentText;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;
import com.zenlanix.sharelib.core.param.ShareImage;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts to Sina Weibo through the Weibo SDK: the text (title or content, the link, then the
 * source suffix) with the picture when there is one. Signs in with Weibo (shareWithListener: the
 * token comes back as "auth_result"). Weibo answers a post through the activity's new intent
 * (onNewIntent) and a sign-in through its result (onActivityResult).
 */
public class SinaWeiboHandler extends BaseShareHandler implements IWeiboHandler.Response {

    private final IWeiboShareAPI shareApi;
    private final ShareConfig shareConfig;
    private SsoHandler ssoHandler;

    public SinaWeiboHandler(Activity context, ShareConfig config) {
        super(context, config);
        this.shareConfig = config;
        shareApi = WeiboShareSDK.createWeiboAPI(context, config != null ? config.getWeiboAppKey() : PushConfig.senderId);
        shareApi.registerApp();
    }

    @Override
    public String getChannel() {
        return "sina_weibo";
    }

    @Override
    protected void checkAvailable() throws ShareUnavailableException {
    }

    @Override
    protected void resetState() throws ShareException {
    }

    @Override
    protected void shareText(ShareContentText shareText) throws ShareException {
        post(shareText, null);
    }

    @Override
    protected void shareImage(ShareContentImage shareImage) throws ShareException {
        ShareImage image = shareImage.getImage();
        if (image == null || (image.getBitmap() == null && image.getLocalPath() == null)) {
            throw new ShareContentException("share image is null");
        }
        post(shareImage, image);
    }

    @Override
    protected void shareWebPage(ShareContentWebPage shareWebPage) throws ShareException {
        validateContent(shareWebPage);
        post(shareWebPage, shareWebPage.getImage());
    }

    private void post(BaseShareContent content, ShareImage image) throws ShareException {
        StringBuilder text = new StringBuilder();
        text.append(TextUtils.isEmpty(content.getContent()) ? nullToEmpty(content.getTitle()) : content.getContent());
        if (!TextUtils.isEmpty(content.getUrl())) {
            text.append(' ').append(content.getUrl());
        }
        text.append(nullToEmpty(content.getSourceSuffix()));
        if (text.toString().trim().length() == 0) {
            throw new ShareContentException("share content is null");
        }
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = new TextObject();
        message.textObject.text = text.toString();
        if (image != null && image.getBitmap() != null) {
            message.imageObject = new ImageObject();
            message.imageObject.setImageObject(image.getBitmap());
        } else if (image != null && image.getLocalPath() != null) {
            message.imageObject = new ImageObject();
            message.imageObject.imagePath = image.getLocalPath();
        }
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = getChannel() + "_" + System.currentTimeMillis();
        request.multiMessage = message;
        if (!shareApi.sendRequest((Activity) getContext(), request)) {
            throw new ShareUnavailableException("Weibo did not take the post");
        }
    }

    /** Asks Weibo to sign the user in. */
    @Override
    protected void startShare() {
        AuthInfo authInfo = shareConfig != null
                ? new AuthInfo(getContext(), shareConfig.getWeiboAppKey(), shareConfig.getWeiboRedirectUrl(), shareConfig.getWeiboScope())
                : new AuthInfo(getContext(), PushConfig.senderId, "https://api.weibo.com/oauth2/default.html", "all");
        ssoHandler = new SsoHandler((Activity) getContext(), authInfo);
        ssoHandler.authorize(new WeiboAuthListener() {
            @Override
            public void onComplete(Bundle values) {
                if (getListener() != null) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("auth_result", OAuthToken.fromBundle(values));
                    getListener().onSuccess(getChannel(), data);
                }
            }

            @Override
            public void onWeiboException(WeiboException e) {
                if (getListener() != null) {
                    getListener().onError(getChannel(), new ShareAuthException(e.getMessage()));
                }
            }

            @Override
            public void onCancel() {
                if (getListener() != null) {
                    getListener().onCancel(getChannel());
                }
            }
        });
    }

    @Override
    public void onNewIntent(Activity context, Intent intent) {
        super.onNewIntent(context, intent);
        shareApi.handleWeiboResponse(intent, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResponse(BaseResponse response) {
        ShareHandlerListener listener = getListener();
        if (listener == null) {
            return;
        }
        switch (response.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                listener.onSuccess(getChannel());
                break;
            case WBConstants.ErrorCode.ERR_CANCEL:
                listener.onCancel(getChannel());
                break;
            default:
                listener.onError(getChannel(), new ShareException(
                        TextUtils.isEmpty(response.errMsg) ? "Weibo error " + response.errCode : response.errMsg));
                break;
        }
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
