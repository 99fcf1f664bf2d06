package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentText;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;
import com.zenlanix.sharelib.core.param.ShareImage;

import java.util.ArrayList;

/**
 * Shares to Qzone through the QQ open SDK: a link as an image-and-text post, a picture through
 * QQ's picture share opened on Qzone.
 */
public class QzoneHandler extends QqHandler {

    public QzoneHandler(Activity context, ShareConfig config) {
        super(context, config);
    }

    @Override
    public String getChannel() {
        return "qzone";
    }

    @Override
    protected void shareText(ShareContentText shareText) throws ShareException {
        validateContent(shareText);
        shareToQzone(shareText.getTitle(), shareText.getContent(), shareText.getUrl(), shareText.getImage());
    }

    @Override
    protected void shareImage(ShareContentImage shareImage) throws ShareException {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, localImagePath(shareImage.getImage()));
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        shareToQQ(params);
    }

    @Override
    protected void shareWebPage(ShareContentWebPage shareWebPage) throws ShareException {
        validateContent(shareWebPage);
        shareToQzone(shareWebPage.getTitle(), shareWebPage.getContent(), shareWebPage.getUrl(), shareWebPage.getImage());
    }

    private void shareToQzone(String title, String summary, String url, ShareImage image) {
        Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, TextUtils.isEmpty(title) ? summary : title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, url);
        ArrayList<String> images = new ArrayList<>();
        if (image != null && !TextUtils.isEmpty(image.getUrl())) {
            images.add(image.getUrl());
        } else if (image != null && image.getLocalPath() != null) {
            images.add(image.getLocalPath());
        }
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, images);
        tencent.shareToQzone((Activity) getContext(), params, uiListener);
    }
}
