package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zenlanix.sharelib.core.ShareConfig;

/**
 * Shares to WeChat Moments: as WeixinHandler, to the timeline scene.
 */
public class WeixinMomentHandler extends WeixinHandler {

    public WeixinMomentHandler(Activity context, ShareConfig config) {
        super(context, config);
    }

    @Override
    public String getChannel() {
        return "weixin_moment";
    }

    @Override
    protected int getScene() {
        return SendMessageToWX.Req.WXSceneTimeline;
    }
}
