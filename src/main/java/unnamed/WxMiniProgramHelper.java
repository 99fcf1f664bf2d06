package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.fenritra.base.application.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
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
}
