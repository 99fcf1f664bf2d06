package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.BaseShareContent;
import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentText;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;
import com.zenlanix.sharelib.core.param.ShareImage;

import java.io.File;

/**
 * Shares through the system's share sheet (ACTION_SEND): the title, text and link as text, a
 * local picture as a stream. Success is reported once the sheet opens.
 */
public class OtherHandler extends BaseShareHandler {

    public OtherHandler(Activity context, ShareConfig config) {
        super(context, config);
    }

    @Override
    public String getChannel() {
        return "other";
    }

    @Override
    protected void checkAvailable() throws ShareUnavailableException {
    }

    @Override
    protected void resetState() throws ShareException {
    }

    @Override
    protected void startShare() {
    }

    @Override
    protected void shareText(ShareContentText shareText) throws ShareException {
        send(shareText, null);
    }

    @Override
    protected void shareImage(ShareContentImage shareImage) throws ShareException {
        ShareImage image = shareImage.getImage();
        if (image == null || image.getLocalPath() == null) {
            throw new ShareContentException("share image is null");
        }
        send(shareImage, image.getLocalPath());
    }

    @Override
    protected void shareWebPage(ShareContentWebPage shareWebPage) throws ShareException {
        validateContent(shareWebPage);
        send(shareWebPage, null);
    }

    private void send(BaseShareContent content, String imagePath) throws ShareException {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{content.getTitle(), content.getContent(), content.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (imagePath != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        } else {
            intent.setType("text/plain");
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            getContext().startActivity(Intent.createChooser(intent, content.getTitle()));
        } catch (Exception e) {
            throw new ShareUnavailableException("no app to share with");
        }
        if (getListener() != null) {
            getListener().onSuccess(getChannel());
        }
    }
}
