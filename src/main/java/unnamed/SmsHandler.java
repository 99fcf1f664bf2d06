/*
 * Shares any content type by opening an SMS composer with the url and text as the message body.
 * resetState, which BaseShareHandler runs before each dispatch, builds a fresh smsto: intent and
 * reports an error if no activity can handle it. shareText, shareImage and shareWebPage all go to
 * sendSms, which fills in the body and starts the activity for a result. No success event is sent
 * from here, and checkAvailable and startShare do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fenritra.base.application.BaseApplication;
import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.BaseShareContent;
import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentText;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;

public class SmsHandler extends BaseShareHandler {

    // 发送短信intent对象
    private Intent smsIntent;

    public SmsHandler(Activity context, ShareConfig config) {
        super(context, config);

    }

    @Override
    protected void checkAvailable() throws ShareUnavailableException {

    }

    @Override
    protected void resetState() throws ShareException {

        // 创建用于发送SMS的Intent
        Uri smsToUri = Uri.parse("smsto:");
        // A new intent is built for every share, so extras put by an earlier sendSms never carry
        // over.
        smsIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        try {
            // Reports onError but does not throw, so dispatchShare still goes on to call sendSms
            // afterwards.
            if (smsIntent.resolveActivity(getContext().getPackageManager()) == null && getListener() != null) { // 判断该intent是否有路由
                getListener().onError("sms", new ShareException(getContext().getString(ShareResources.StringResources.share_sdk_not_support_sms)));
            }
        } catch (Exception e) {
            // Reached when the context is missing, among other failures. It reports the context
            // error message, read through the application's context when the handler has none.
            if (getListener() != null) {
                getListener().onError("sms", new ShareException((getContext() == null ? BaseApplication.getAppContext() : getContext()).getString(ShareResources.StringResources.share_sdk_context_null)));
            }
        }
    }

    @Override
    public String getChannel() {
        return "sms";
    }

    @Override
    protected void startShare() {

    }

    @Override
    protected void shareText(ShareContentText shareText) throws ShareException {
        sendSms(shareText);
    }

    @Override
    protected void shareImage(ShareContentImage shareImage) throws ShareException {
        sendSms(shareImage);
    }

    @Override
    protected void shareWebPage(ShareContentWebPage shareWebPage) throws ShareException {
        sendSms(shareWebPage);
    }

    /**
     * Builds the body as the url followed by the content, with no separator: url "u" and content
     * "c" give "uc", and if both are empty the body is an empty string. Any exception, such as a
     * context that is null or not an Activity, is printed, and no listener is told.
     */
    private void sendSms(BaseShareContent shareContent) {
        try {
            String contentText = "";
            String url = shareContent.getUrl();
            if (!TextUtils.isEmpty(url)) {
                contentText += url;
            }
            String text = shareContent.getContent();
            if (!TextUtils.isEmpty(text)) {
                contentText += text;
            }
            // The body goes into the "sms_body" extra of the intent built in resetState, so
            // resetState must have run first.
            smsIntent.putExtra("sms_body", contentText);
            smsIntent.putExtra("address", "");

            ((Activity) getContext()).startActivityForResult(smsIntent, 10086);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
