/*
 * Holds one shared instance that both opens the channel-picker dialog and forwards a chosen share
 * to ShareFacade. ShareHelper calls showShareDialog first and share once a channel is picked, or
 * calls share alone for a fixed channel.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zenlanix.sharelib.core.param.BaseShareContent;

import java.util.List;

import unnamed.SocialShareDialog.ShareItemClickListener;

/**
 *
 * 分享模块管理类
 *
 */
public class ShareManager {
    private static volatile ShareManager instance = null;
    private ShareManager() {

    }

    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void share(Context context, BaseShareContent shareContent, String shareKey,
            ShareListener listener) {
        // Offline, every channel except copy link and SMS is refused with a toast, and the
        // listener is never called. shareKey must be non-null, and context must be an Activity, or
        // the cast below throws ClassCastException.
        if (!NetworkUtils.isNetworkAvailable() && !shareKey.equals(ShareChannel.COPYLINK.getShareKey())
                && !shareKey.equals(ShareChannel.SMS.getShareKey())){
            ToastUtil.showToast("分享需要联网，请先连接网络.");
            return;
        }

        ShareFacade.shareContent((Activity)context, shareKey, shareContent, listener);
    }

    public void showShareDialog(Context context, ShareItemClickListener shareListener,
            List<ShareChannel> channels, String title) {
        SocialShareDialog dialog = null;
        if (!TextUtils.isEmpty(title)) {
            dialog = new SocialShareDialog(context, title);
        } else {
            dialog = new SocialShareDialog(context);
        }
        if (dialog != null) {
            Activity activity = null;
            if(channels!=null && !channels.isEmpty()){
                // Channels must be set before show, because the dialog reads them while creating
                // its views; a null or empty list leaves the dialog to use every channel.
                dialog.setChannels(channels);
            }
            if (context instanceof Activity) {
                activity = (Activity)context;
            }
            // Outside a live Activity the dialog is built but never shown, yet the listener is
            // still attached.
            if (activity != null && !dialog.isShowing() && !activity.isFinishing()) {
                dialog.show();
            }
            dialog.setOnItemClickListener(shareListener);
        }
    }
}
