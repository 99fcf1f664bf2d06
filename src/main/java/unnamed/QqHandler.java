package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.BaseShareContent;
import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentText;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;
import com.zenlanix.sharelib.core.param.ShareImage;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Shares to a QQ chat through the QQ open SDK, and signs in with QQ (shareWithListener: the
 * answer carries "open_id", "access_token" and the SDK's token as "qq_token_obj"). QQ takes a
 * picture only as a local file, so a picture held as a bitmap is written to
 * ShareHelper.SHARE_IMAGE_PATH first. QQ answers through the activity's result (onActivityResult).
 */
public class QqHandler extends BaseShareHandler {

    protected final Tencent tencent;
    private boolean login;

    public QqHandler(Activity context, ShareConfig config) {
        super(context, config);
        tencent = Tencent.createInstance(config != null ? config.getQqAppId() : PushConfig.qqAppId,
                context.getApplicationContext());
    }

    @Override
    public String getChannel() {
        return "qq";
    }

    @Override
    protected void checkAvailable() throws ShareUnavailableException {
        if (!tencent.isQQInstalled(getContext())) {
            throw new ShareUnavailableException(getContext().getString(ShareResources.StringResources.share_sdk_not_install_qq));
        }
    }

    @Override
    protected void resetState() throws ShareException {
        login = false;
    }

    /** QQ shares text as a link card, so the content needs its link. */
    @Override
    protected void shareText(ShareContentText shareText) throws ShareException {
        validateContent(shareText);
        shareLink(shareText);
    }

    @Override
    protected void shareImage(ShareContentImage shareImage) throws ShareException {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, localImagePath(shareImage.getImage()));
        shareToQQ(params);
    }

    @Override
    protected void shareWebPage(ShareContentWebPage shareWebPage) throws ShareException {
        validateContent(shareWebPage);
        shareLink(shareWebPage);
    }

    /** Asks QQ to sign the user in. */
    @Override
    protected void startShare() {
        login = true;
        tencent.login((Activity) getContext(), "all", uiListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
    }

    private void shareLink(BaseShareContent content) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, TextUtils.isEmpty(content.getTitle()) ? content.getContent() : content.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content.getContent());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, content.getUrl());
        ShareImage image = content.getImage();
        if (image != null && !TextUtils.isEmpty(image.getUrl())) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, image.getUrl());
        } else if (image != null && (image.getLocalPath() != null || image.getBitmap() != null)) {
            try {
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, localImagePath(image));
            } catch (ShareException e) {
                // The card goes without its picture.
            }
        }
        shareToQQ(params);
    }

    protected void shareToQQ(Bundle params) {
        tencent.shareToQQ((Activity) getContext(), params, uiListener);
    }

    /** The picture as a local file: its own file, or its bitmap written to SHARE_IMAGE_PATH. */
    protected String localImagePath(ShareImage image) throws ShareException {
        if (image != null && image.getLocalPath() != null) {
            return image.getLocalPath();
        }
        if (image == null || image.getBitmap() == null) {
            throw new ShareContentException("share image is null");
        }
        File file = new File(ShareHelper.SHARE_IMAGE_PATH);
        FileOutputStream out = null;
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            image.getBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            throw new ShareContentException("share image cannot be saved: " + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignore) {
                    // nothing to do
                }
            }
        }
    }

    protected final IUiListener uiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            ShareHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            if (login && response instanceof JSONObject) {
                JSONObject json = (JSONObject) response;
                String openId = json.optString("openid");
                String accessToken = json.optString("access_token");
                tencent.setOpenId(openId);
                tencent.setAccessToken(accessToken, json.optString("expires_in"));
                Map<String, Object> data = new HashMap<>();
                data.put("open_id", openId);
                data.put("access_token", accessToken);
                data.put("qq_token_obj", tencent.getQQToken());
                listener.onSuccess(getChannel(), data);
            } else {
                listener.onSuccess(getChannel());
            }
        }

        @Override
        public void onError(UiError error) {
            if (getListener() != null) {
                String message = error.errorMessage;
                getListener().onError(getChannel(), login ? new ShareAuthException(message) : new ShareException(message));
            }
        }

        @Override
        public void onCancel() {
            if (getListener() != null) {
                getListener().onCancel(getChannel());
            }
        }
    };
}
