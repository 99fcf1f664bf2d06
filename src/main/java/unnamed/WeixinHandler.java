package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentText;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;
import com.zenlanix.sharelib.core.param.ShareImage;

import java.util.HashMap;
import java.util.Map;

/**
 * Shares to a WeChat chat through the WeChat open SDK, and signs in with WeChat
 * (shareWithListener: the authorization code comes back as "auth_code"). WeChat answers through
 * the app's wxapi.WXEntryActivity, which hands the intent to onNewIntent.
 */
public class WeixinHandler extends BaseShareHandler implements IWXAPIEventHandler {

    private static final int THUMB_SIZE = 150;

    private final IWXAPI api;

    public WeixinHandler(Activity context, ShareConfig config) {
        super(context, config);
        api = WXAPIFactory.createWXAPI(context, config != null ? config.getWeixinAppId() : PushConfig.appKey);
    }

    @Override
    public String getChannel() {
        return "weixin";
    }

    /** The WeChat scene the messages go to. */
    protected int getScene() {
        return SendMessageToWX.Req.WXSceneSession;
    }

    @Override
    protected void checkAvailable() throws ShareUnavailableException {
        if (!api.isWXAppInstalled()) {
            throw new ShareUnavailableException(getContext().getString(ShareResources.StringResources.share_sdk_not_install_wechat));
        }
    }

    @Override
    protected void resetState() throws ShareException {
    }

    @Override
    protected void shareText(ShareContentText shareText) throws ShareException {
        if (TextUtils.isEmpty(shareText.getContent())) {
            throw new ShareContentException("share content is null");
        }
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(shareText.getContent()));
        message.description = shareText.getContent();
        send(message);
    }

    @Override
    protected void shareImage(ShareContentImage shareImage) throws ShareException {
        ShareImage image = shareImage.getImage();
        WXImageObject imageObject;
        if (image != null && image.getBitmap() != null) {
            imageObject = new WXImageObject(image.getBitmap());
        } else if (image != null && image.getLocalPath() != null) {
            imageObject = new WXImageObject();
            imageObject.setImagePath(image.getLocalPath());
        } else {
            throw new ShareContentException("share image is null");
        }
        WXMediaMessage message = new WXMediaMessage(imageObject);
        message.title = shareImage.getTitle();
        message.description = shareImage.getContent();
        setThumb(message, image);
        send(message);
    }

    @Override
    protected void shareWebPage(ShareContentWebPage shareWebPage) throws ShareException {
        validateContent(shareWebPage);
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(shareWebPage.getUrl()));
        message.title = shareWebPage.getTitle();
        message.description = shareWebPage.getContent();
        setThumb(message, shareWebPage.getImage());
        send(message);
    }

    /** Asks WeChat for an authorization code. */
    @Override
    protected void startShare() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = getChannel() + "_" + System.currentTimeMillis();
        if (!api.sendReq(req) && getListener() != null) {
            getListener().onError(getChannel(), new ShareAuthException("WeChat authorization could not be sent"));
        }
    }

    private void setThumb(WXMediaMessage message, ShareImage image) {
        if (image != null && image.getBitmap() != null) {
            message.setThumbImage(Bitmap.createScaledBitmap(image.getBitmap(), THUMB_SIZE, THUMB_SIZE, true));
        }
    }

    private void send(WXMediaMessage message) throws ShareException {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getChannel() + "_" + System.currentTimeMillis();
        req.message = message;
        req.scene = getScene();
        if (!api.sendReq(req)) {
            throw new ShareStateException("WeChat did not take the message");
        }
    }

    /** WeChat's answer, as WXEntryActivity received it. */
    @Override
    public void onNewIntent(Activity context, Intent intent) {
        super.onNewIntent(context, intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        ShareHandlerListener listener = getListener();
        if (listener == null) {
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendAuth.Resp) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("auth_code", ((SendAuth.Resp) resp).code);
                    listener.onSuccess(getChannel(), data);
                } else {
                    listener.onSuccess(getChannel());
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                listener.onCancel(getChannel());
                break;
            default:
                String message = TextUtils.isEmpty(resp.errStr) ? "WeChat error " + resp.errCode : resp.errStr;
                listener.onError(getChannel(), resp instanceof SendAuth.Resp
                        ? new ShareAuthException(message) : new ShareException(message));
                break;
        }
    }
}
