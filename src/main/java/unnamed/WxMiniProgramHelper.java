package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenritra.base.application.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens a WeChat mini program through the WeChat open SDK, under the app's WeChat app id
 * (PushConfig.appKey).
 */
public final class WxMiniProgramHelper {

    private WxMiniProgramHelper() {
    }

    /**
     * @param userName the mini program's original id (gh_...)
     * @param path     the page to open, or null for its home page
     * @param extData  data handed to the mini program, or null
     * @return false when WeChat is not installed or refused the request
     */
    public static boolean launchMiniProgram(String userName, String path, String extData) {
        Context context = BaseApplication.appContext;
        IWXAPI api = WXAPIFactory.createWXAPI(context, PushConfig.appKey);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.extData = extData;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }

    /**
     * Shares a mini program card to a WeChat chat: the card opens the mini program userName at
     * path (its home page when empty), webpageUrl serves WeChat versions without mini programs,
     * messageExt comes back to the app when the card is opened. The cover is downloaded from
     * thumbUrl off the main thread first. The app id is the one registered with WeChat (the app's
     * own when empty). The listener hears success once WeChat took the request, or the failure.
     */
    public static void shareMiniProgram(final Context context, final String title, final String description,
                                        final String webpageUrl, final String thumbUrl, final String path,
                                        final String messageExt, final String appId, final String userName,
                                        final ShareListener listener) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, TextUtils.isEmpty(appId) ? PushConfig.appKey : appId);
        if (!api.isWXAppInstalled()) {
            if (listener != null) {
                listener.onFailure(ShareChannel.WEIXIN_FRIEND, 210, "请先安装微信");
            }
            return;
        }
        RxUtils.runAsync(new Runnable() {
            @Override
            public void run() {
                final Bitmap thumb = downloadThumb(thumbUrl);
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                        miniProgram.webpageUrl = webpageUrl;
                        miniProgram.userName = userName;
                        miniProgram.path = path;
                        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                        WXMediaMessage message = new WXMediaMessage(miniProgram);
                        message.title = title;
                        message.description = description;
                        message.messageExt = messageExt;
                        if (thumb != null) {
                            message.setThumbImage(thumb);
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "miniProgram_" + System.currentTimeMillis();
                        req.message = message;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        boolean sent = api.sendReq(req);
                        if (listener != null) {
                            if (sent) {
                                listener.onSuccess(ShareChannel.WEIXIN_FRIEND);
                            } else {
                                listener.onFailure(ShareChannel.WEIXIN_FRIEND, -1, "分享失败");
                            }
                        }
                    }
                });
            }
        });
    }

    /** The picture at the address, scaled to a 300 px cover; null when there is none. */
    private static Bitmap downloadThumb(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        java.io.InputStream in = null;
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            in = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, 300, 240, true);
        } catch (Exception e) {
            Logger.error("WxMiniProgramHelper", e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignore) {
                    // nothing to do
                }
            }
        }
    }
}
