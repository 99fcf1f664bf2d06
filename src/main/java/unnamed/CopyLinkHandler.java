/*
 * Copies the share's text to the system clipboard, or its url when the text is empty, whatever the
 * content type. The availability check, state reset and startShare do nothing, so the whole result
 * comes from copyToClipboard. That method reports success or an error straight to the listener
 * during dispatch.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.BaseShareContent;
import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentText;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;

public class CopyLinkHandler extends BaseShareHandler {

    public CopyLinkHandler(Activity context, ShareConfig config) {
        super(context, config);
    }

    @Override
    public String getChannel() {
        // Matches the key under which ShareHandlerFactory creates this handler.
        return "copy_link";
    }

    @Override
    protected void startShare() {

    }

    @Override
    protected void shareWebPage(ShareContentWebPage shareWebPage) throws ShareException {
        copyToClipboard(shareWebPage);
    }

    @Override
    protected void checkAvailable() {

    }

    @Override
    protected void resetState() throws ShareException {

    }

    @Override
    protected void shareText(ShareContentText shareText) throws ShareException {
        copyToClipboard(shareText);
    }

    @Override
    protected void shareImage(ShareContentImage shareImage) throws ShareException {
        copyToClipboard(shareImage);
    }

    /**
     * Picks the text to copy. Content "Hi" with url "u" copies "Hi"; empty content with url "u"
     * copies "u". If both are empty, or the content is null, nothing is copied and onError is sent
     * with the copy error string.
     */
    private void copyToClipboard(BaseShareContent shareContent) {
        String text = null;
        if (shareContent != null) {
            text = shareContent.getContent();
            String linkUrl = shareContent.getUrl();
            if (TextUtils.isEmpty(text)) {  // fall back to the url when there is no content
                if (!TextUtils.isEmpty(linkUrl)) {
                    text = linkUrl;
                }
            }
        }
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Replaces whatever the clipboard held. Success is reported only when a listener is
            // set; otherwise nothing is reported.
            cm.setText(text);
            if (getListener() != null) {
                getListener().onSuccess(getChannel());
            }
        } else if (getListener() != null) {
            getListener().onError("copy_link", new ShareException(getContext().getString(ShareResources.StringResources.share_sdk_copy_error)));
        }
    }

}
