/*
 * Adapts the share library's key-based callbacks to ShareChannel-based ones. Success, error and
 * cancel events turn their key into a channel with fromKey and call the abstract overloads. The
 * other hooks do nothing, except onPrepare, which returns true. Subclasses implement only the four
 * channel methods.
 */
package unnamed;

import com.zenlanix.sharelib.core.param.BaseShareContent;

import java.util.Map;

/**
 * 分享监听抽象类
 */
public abstract class ShareListener extends ShareContentListener {


    @Override
    public void onSuccess(String shareKey) {
        // A key that fromKey does not recognise arrives here, and in onError and onCancel, as a
        // null channel.
        onSuccess(ShareChannel.fromKey(shareKey));
    }

    @Override
    public void onSuccess(String key, Map<String, Object> map) {
    }

    @Override
    public void onProgress(String key, String message) {
    }

    @Override
    public void onError(String shareKey, ShareException e) {
        // e must be non-null; its error code and message become the code and msg passed to
        // onFailure.
        onFailure(ShareChannel.fromKey(shareKey), e.getErrorCode(), e.getMessage());
    }

    @Override
    public void onCancel(String shareKey) {
        onCancel(ShareChannel.fromKey(shareKey));
    }

    @Override
    public boolean onPrepare(String shareKey, BaseShareContent baseShareContent, ShareHandler shareHandler) {
        return true;
    }

    @Override
    public void onStart(String shareKey, BaseShareContent baseShareContent ) {
    }

    /**
     * 分享成功回调
     * @param shareChannel
     */
    public abstract void onSuccess(ShareChannel shareChannel);

    /**
     * 分享失败回调
     *
     * @param shareChannel 分享渠道
     * @param code 失败错误码
     * @param msg 失败错误描述
     */
    public abstract void onFailure(ShareChannel shareChannel, int code, String msg);

    /**
     * 分享取消
     */
    public abstract void onCancel(ShareChannel shareChannel);

    public abstract void onShareItemClick(ShareChannel shareChannel);

}
