/*
 * Routes share requests: public entry points either open the channel-picker dialog through
 * ShareManager and act on the channel the user taps, or share straight to a channel fixed in the
 * content. Most paths end in doShareWebPage or shareImage, which fill in a source suffix, a
 * fallback image and tracking query parameters, then call ShareManager.share with the caller's
 * listener or the shared ToastShareListener. Mini-program shares go to WxMiniProgramHelper
 * instead. The content objects are changed in place, so they keep the added parameters afterward.
 * notifyShareResult reports an outcome back to a WebView page through a JavaScript call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;
import com.zenlanix.sharelib.core.param.ShareImage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.SocialShareDialog.ShareItemClickListener;

/**
 * 分享封装, 所有方式的分享都从这里过
 */
public class ShareHelper {
    public final static String SHARE_IMAGE_PATH = AppPaths.APP_DIR + ".share_to_qq_tmp.jpg";
    /**
     * One instance serves every call that passes a null listener; ToastShareListener holds no
     * fields, so sharing it across calls carries no per-call state.
     */
    private static ShareListener DEFAULT_LISTENER = new ToastShareListener();
    private Context context;

    // 是否检查更新信息
    public static boolean updateCheckEnabled = true;

    public ShareHelper(Context context){
        this.context = context;
    }

    // 分享网页, 未登录时提示登录后分享可增加积分
    public void shareWebPageWithPoints(String pointsHint, ShareContentWebPage shareContentWebPage,
                               final ShareListener shareListener) {
        // A null or empty hint becomes the default points hint.
        pointsHint = (pointsHint == null || "".equals(pointsHint)) ? "分享增加积分" : pointsHint;
        // When no user name is stored, a log-in prompt replaces any hint, so logged-out users
        // never see the caller's text. pointsHint2 exists because pointsHint is reassigned above,
        // and the anonymous callback can only capture effectively final locals.
        final String pointsHint2 = StringUtils.isEmpty(AppPreferences.getCurrentUserName())
                ? "登录再分享可以增加积分哦" : pointsHint;
        final ShareContentWebPage shareContentWebPage2 = shareContentWebPage;
        ShareManager.getInstance().showShareDialog(context, new ShareItemClickListener() {
            @Override
            public void onChannelSelected(ShareChannel shareChannel) {
                String url = shareContentWebPage2.getUrl();
                // The URL gets the utm parameters for the chosen channel here, and doShareWebPage
                // then appends its own tracking parameters too, so this entry point sends both
                // sets.
                if (StringUtils.isNotEmpty(url)) {
                    shareContentWebPage2.setUrl(appendUtmParams(shareChannel, url));
                }
                doShareWebPage(shareContentWebPage2, shareChannel, shareListener);
            }
        }, getChannelsForType("1"), pointsHint2);
    }

    /**
     * Picks the path from the content: a share id of "photo" means an image share, anything else a
     * web page. When getImageConfig is set, it names one channel to share to without the dialog;
     * otherwise getExtra supplies the channel-list type for the dialog.
     */
    public void shareByType(ShareContent shareContent, ShareListener listener) {
        if (StringUtils.isEqual("photo", shareContent.getShareId())) {
            // An image share with no image stops here with an error toast, and no listener method
            // is called.
            if (shareContent.isImageEmpty()) {
                ToastUtil.showToast("参数错误");
            } else {
                //shareContentImage
                if (shareContent.getImageConfig() == null) {
                    shareImageTo(shareContent.toImageContent(), shareContent.getExtra(), listener);
                } else {
                    //指定渠道的图片分享
                    shareImage(shareContent.toImageContent(), shareContent.getImageConfig(), listener);
                }
            }
        } else {
            //shareContentWebPage
            if (shareContent.getImageConfig() == null) {
                // Without a fixed channel, complete mini-program data switches to shareWithParams,
                // which always uses the type "1" list and ignores getExtra.
                if(shareContent.isMiniProgramComplete()){
                    shareWithParams(shareContent, listener);
                }else{
                    shareWebPageTo(shareContent.toWebPageContent(), shareContent.getExtra(), listener);
                }
            } else {
                // With a fixed channel, the mini program is sent only when that channel is
                // WEIXIN_FRIEND and the mini-program data is complete; every other combination
                // becomes a plain web-page share.
                if (ShareChannel.WEIXIN_FRIEND.equals(shareContent.getImageConfig()) &&
                        shareContent.isMiniProgramComplete()) {
                    WxMiniProgramHelper.shareMiniProgram(context, shareContent.getTitle(), shareContent.getContent(), shareContent.getLinkUrl(),
                            shareContent.getImageUrl(), "", shareContent.getShareChannelType(), shareContent.getMiniProgramAppId(), shareContent.getMiniProgramUserName(),
                            listener);
                } else {
                    doShareWebPage(shareContent.toWebPageContent(), shareContent.getImageConfig(), listener);
                }
            }
        }
    }

    /**
     * 网页分享, 选择微信好友时分享小程序
     *
     * @param shareContent
     * @param shareListener
     */
    public void shareWithParams(final ShareContent shareContent,
                                final ShareListener shareListener) {
        ShareManager.getInstance().showShareDialog(context, new ShareItemClickListener() {
            @Override
            public void onChannelSelected(ShareChannel shareChannel) {
                // Any exception from either path is logged and turned into onFailure with code -1,
                // so a throwing share still reaches the caller's listener or the default one.
                try {
                    if (shareChannel.equals(ShareChannel.WEIXIN_FRIEND)) {
                        WxMiniProgramHelper.shareMiniProgram(context, shareContent.getTitle(), shareContent.getContent(), shareContent.getLinkUrl(),
                                shareContent.getImageUrl(), "", shareContent.getShareChannelType(), shareContent.getMiniProgramAppId(), shareContent.getMiniProgramUserName(),
                                shareListener);
                    } else {
                        doShareWebPage(shareContent.toWebPageContent(), shareChannel, shareListener);
                    }
                } catch (Exception e) {
                    Logger.logMessage(e.getMessage());
                    (shareListener != null ? shareListener : getDefaultListener())
                            .onFailure(shareChannel, -1, e.getMessage());
                }
            }
        }, getChannelsForType("1"), "分享到");
    }
    
    /**
     * 网页分享
     *
     * @param shareContentWebPage
     * @param shareListener
     */
    public void shareWebPage(final ShareContentWebPage shareContentWebPage,
                             final ShareListener shareListener) {
        // Same flow as shareWebPageTo, with the full type "1" list and a fixed title; unlike
        // shareWebPageWithPoints, no utm step is applied.
        ShareManager.getInstance().showShareDialog(context, new ShareItemClickListener() {
            @Override
            public void onChannelSelected(ShareChannel shareChannel) {
                doShareWebPage(shareContentWebPage, shareChannel, shareListener);
            }
        }, getChannelsForType("1"), "分享办卡");
    }
    /**
     * 网页分享，指定渠道
     *
     * @param shareContentWebPage
     * @param shareChannels
     * @param shareListener
     */
    public void shareWebPageTo(final ShareContentWebPage shareContentWebPage,
                               final String shareChannels, final ShareListener shareListener) {
        // The channel string picks the list through getChannelsForType, where null or empty counts
        // as type "1".
        ShareManager.getInstance().showShareDialog(context, new ShareItemClickListener() {
            @Override
            public void onChannelSelected(ShareChannel shareChannel) {
                doShareWebPage(shareContentWebPage, shareChannel, shareListener);
            }
        }, getChannelsForType(shareChannels), "分享到");
    }

    /**
     * 图片分享，指定渠道
     *
     * @param shareContentImage
     * @param shareChannels
     * @param shareListener
     */
    public void shareImageTo(final ShareContentImage shareContentImage,
                             final String shareChannels, final ShareListener shareListener) {
        ShareManager.getInstance().showShareDialog(context, new ShareItemClickListener() {
            @Override
            public void onChannelSelected(ShareChannel shareChannel) {
                shareImage(shareContentImage, shareChannel, shareListener);
            }
        }, getChannelsForType(shareChannels), "分享到");
    }

    /**
     * 不带弹窗 图文分享到指定渠道
     *
     * @param shareContentImage 分享内容
     * @param shareChannel      分享渠道 不能为空
     */
    public void shareImage(final ShareContentImage shareContentImage
            , final ShareChannel shareChannel, final ShareListener shareListener) {
        // The suffix is set on the caller's object before it is handed over; shareChannel must be
        // non-null because its key is read directly.
        shareContentImage.setSourceSuffix(" (分享自 @示例应用)");
        ShareManager.getInstance().share(this.context, shareContentImage, shareChannel.getShareKey(),
                shareListener != null ? shareListener : getDefaultListener());//设置shareListener为null时的默认实现
    }

    /**
     * 不带弹窗 链接分享到指定渠道
     *
     * @param shareContentWebPage 分享内容
     * @param shareChannel        分享目标 不能为空
     */
    public void doShareWebPage(final ShareContentWebPage shareContentWebPage
            , final ShareChannel shareChannel, final ShareListener shareListener) {
        // Order matters: the URL is rewritten first, then a missing image is filled, then the
        // suffix is set, and only then is the content passed to ShareManager, which may still
        // refuse it when offline.
        String url = shareContentWebPage.getUrl();
        if (!TextUtils.isEmpty(url)) {
            String url2 = appendTrackingParams(shareChannel, url);
            shareContentWebPage.setUrl(url2);
        }

        // A caller-supplied image is kept. For the two WeChat channels, the app icon is decoded
        // from resources as a bitmap, and if decoding yields null the content stays without an
        // image; every other channel gets a fixed remote image URL instead.
        if(shareContentWebPage.getImage()==null){
            if(shareChannel.toString().equals(ShareChannel.WEIXIN_FRIEND.getShareKey())
                    ||shareChannel.toString().equals(ShareChannel.WEIXIN_TIMELINE.getShareKey())){
                int shareResId = BaseModuleResourceIds.DrawableRes.app_ico;
                Bitmap bmp= BitmapFactory.decodeResource(context.getResources(), shareResId);
                if(bmp!=null){
                    shareContentWebPage.setImage(new ShareImage(bmp));
                }
            }else {
                shareContentWebPage.setImage(new ShareImage("http://static.example/draw/imgs/appbar_icon.png"));
            }
        }
        shareContentWebPage.setSourceSuffix(" (分享自 @示例应用)");
        ShareManager.getInstance().share(this.context, shareContentWebPage, shareChannel.getShareKey(),
                shareListener != null ? shareListener : getDefaultListener());//设置shareListener为null时的默认实现
    }

    /**
     * @return 默认的分享回调
     */
    public static ShareListener getDefaultListener() {
        return DEFAULT_LISTENER;
    }

    /**
     * 默认的分享结果处理
     */
    public static class ToastShareListener extends ShareListener {

        /**
         * Left empty; this listener reacts only to outcomes.
         */
        @Override
        public void onShareItemClick(ShareChannel shareChannel) {

        }

        @Override
        public void onSuccess(ShareChannel shareChannel) {
            // Copy link and SMS success show a toast; any other channel, including a null one from
            // an unknown key, starts the update check instead.
            if (shareChannel == ShareChannel.COPYLINK){
                ToastUtil.showToast("复制链接成功");
            } else if (shareChannel == ShareChannel.SMS){
                ToastUtil.showToast("短信分享成功");
            } else {
                ShareUpdateChecker.checkForUpdate();
            }
        }

        @Override
        public void onFailure(ShareChannel shareChannel, int code, String msg) {
            // Shows the library's message when there is one, and a generic failure toast
            // otherwise.
            if (TextUtils.isEmpty(msg)) {
                ToastUtil.showToast("分享失败");
            } else {
                ToastUtil.showToast(msg);
            }
        }

        @Override
        public void onCancel(ShareChannel shareChannel) {
            ToastUtil.showToast("分享取消");
        }
    }

    /**
     * Shortcut that uses the default callback name onShareResult.
     */
    public void notifyShareResult(final WebView webview,final ShareChannel shareChannel, int resultCode) {
        notifyShareResultWithCallback(webview, shareChannel, resultCode, "onShareResult");
    }

    /**
     * 在分享之后由原生向H5回调分享结果,
     *
     * @param webview 当前页面的webview
     * @param shareChannel 以什么渠道分享: qq/qzone/weixin/pyq(朋友圈)
     * @param shareResultCode 分享结果
     * @param callback 回调的js函数名称, 默认用onShareResult;
     */
    public void notifyShareResultWithCallback(final WebView webview, final ShareChannel shareChannel, int shareResultCode, String callback){
        JSONObject jsonCallBack = new JSONObject();
        // A null or empty callback name falls back to onShareResult.
        if (TextUtils.isEmpty(callback)){
            callback= "onShareResult";
        }
        try {
            // For a WEIXIN_TIMELINE share with code 0, this builds onShareResult with an object
            // whose targetApp is "pyq" and resultCode is 0. A null channel makes getChannelName's
            // switch throw; that exception, like a JSON error, is caught below and only logged.
            jsonCallBack.put("targetApp", getChannelName(shareChannel));
            jsonCallBack.put("resultCode", shareResultCode);
            // With a null webview, the JSON is built but nothing is sent.
            if (null != webview) {
                webview.loadUrl("javascript:" + callback + "(" + jsonCallBack + ");");
            }
        } catch (Exception e) {
            Logger.logWithTag("ShareHelper#doCallBackAfterShare", e.getMessage());
        }
    }

    /**
     * Maps channels to the names the web page expects, which differ from share keys for some:
     * WEIXIN_TIMELINE gives "pyq", SMS gives "message" and COPYLINK gives "link". A channel
     * without a case, such as BBS, yields null.
     */
    private String getChannelName(ShareChannel channel){
        String channel_name = null;
        switch (channel) {
            case WEIXIN_FRIEND:
                channel_name = "weixin";//微信
                break;
            case WEIXIN_TIMELINE:
                channel_name = "pyq";//朋友圈
                break;
            case QQ:
                channel_name = "qq";
                break;
            case QZONE:
                channel_name = "qzone";//QQ空间
                break;
            case SINA_WEIBO:
                channel_name = "sina_weibo";
                break;
            case SMS:
                channel_name = "message";
                break;
            case COPYLINK:
                channel_name = "link";
                break;
        }
        return channel_name;
    }

    // 按分享渠道在url后追加utm统计参数
    private String appendUtmParams(ShareChannel shareChannel, String url) {
        // Each channel contributes one fixed fragment that differs only in utm_medium, e.g. QZONE
        // gives "&utm_medium=qzone&utm_source=Android&utm_campaign=sqfenxiang". BBS hits the
        // default branch, so an empty fragment is passed to UriUtils.appendParams.
        String paramsStr = "";
        switch (shareChannel) {
            case WEIXIN_FRIEND:
                paramsStr = paramsStr
                        + "&utm_medium=weixin&utm_source=Android&utm_campaign=sqfenxiang";
                break;
            case WEIXIN_TIMELINE:
                paramsStr = paramsStr
                        + "&utm_medium=pengyouquan&utm_source=Android&utm_campaign=sqfenxiang";
                break;
            case QQ:
                paramsStr = paramsStr + "&utm_medium=qq&utm_source=Android&utm_campaign=sqfenxiang";
                break;
            case QZONE:
                paramsStr = paramsStr
                        + "&utm_medium=qzone&utm_source=Android&utm_campaign=sqfenxiang";
                break;
            case SINA_WEIBO:
                paramsStr = paramsStr
                        + "&utm_medium=weibo&utm_source=Android&utm_campaign=sqfenxiang";
                break;
            case SMS:
                paramsStr = paramsStr
                        + "&utm_medium=sms&utm_source=Android&utm_campaign=sqfenxiang";
                break;
            case COPYLINK:
                paramsStr = paramsStr
                        + "&utm_medium=copy&utm_source=Android&utm_campaign=sqfenxiang";
                break;
            default:
                break;
        }
        return UriUtils.appendParams(url, paramsStr);
    }

    /**
     * 在url后追加客户端版本、来源和分享目标参数
     */
    private String appendTrackingParams(final ShareChannel shareChannel, final String url) {
        // share_target comes from getChannelName, so it uses web-page names such as "pyq" rather
        // than share keys; for a channel without a name, string concatenation makes it the text
        // "null".
        String targetForPoints = getChannelName(shareChannel);
        String paramsStr = "&source_client_version=" + AppVersion.getVersionName() + "&source_client_from=" + "Android"
                + "&share_target=" + targetForPoints;// share_target是分享的目的地
        return UriUtils.appendParams(url, paramsStr);
    }

    /**
     * 按类型获得分享渠道列表
     *
     * @return
     */
    private static List<ShareChannel> getChannelsForType(String channelType) {
        // Null or empty means "1". Type "1" and any unrecognised value both give the seven
        // channels other than BBS, in the same order; "2" drops SMS and COPYLINK, leaving five;
        // "3" keeps only WEIXIN_TIMELINE, SINA_WEIBO and QZONE.
        channelType = TextUtils.isEmpty(channelType) ? "1" : channelType;
        List<ShareChannel> channels = new ArrayList<>();
        switch (channelType) {
            case "1":
                channels.add(ShareChannel.WEIXIN_FRIEND);
                channels.add(ShareChannel.WEIXIN_TIMELINE);
                channels.add(ShareChannel.SINA_WEIBO);
                channels.add(ShareChannel.QQ);
                channels.add(ShareChannel.QZONE);
                channels.add(ShareChannel.SMS);
                channels.add(ShareChannel.COPYLINK);
                break;
            case "2":
                channels.add(ShareChannel.WEIXIN_FRIEND);
                channels.add(ShareChannel.WEIXIN_TIMELINE);
                channels.add(ShareChannel.SINA_WEIBO);
                channels.add(ShareChannel.QQ);
                channels.add(ShareChannel.QZONE);
                break;
            case "3":
                channels.add(ShareChannel.WEIXIN_TIMELINE);
                channels.add(ShareChannel.SINA_WEIBO);
                channels.add(ShareChannel.QZONE);
                break;
            default:
                channels.add(ShareChannel.WEIXIN_FRIEND);
                channels.add(ShareChannel.WEIXIN_TIMELINE);
                channels.add(ShareChannel.SINA_WEIBO);
                channels.add(ShareChannel.QQ);
                channels.add(ShareChannel.QZONE);
                channels.add(ShareChannel.SMS);
                channels.add(ShareChannel.COPYLINK);
                break;
        }
        return channels;
    }
}
