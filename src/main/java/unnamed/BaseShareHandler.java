/*
 * Implements the share flow that every channel handler shares. share() first runs prepareShare,
 * which rejects null content, stores the content and listener, calls the subclass's checkAvailable
 * and hands the content to the progress helper. dispatchShare then calls resetState and routes the
 * content by its runtime type to shareText, shareImage or shareWebPage. shareWithListener is a
 * second path that takes no content and ends in startShare. The context and listener live in
 * private fields that release() clears, so subclasses read them through getContext and
 * getListener; progress from the helper comes back through progressCallback and is posted to the
 * main thread as text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.BaseShareContent;
import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentText;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;

/**
 * 分享的基类，分享事件的分发也放在基类里
 */
public abstract class BaseShareHandler implements ShareHandler {

    /**
     * 分享使用的上下文，在release时置空
     */
    private Context context;
    /**
     * 分享配置信息对象
     */
    protected ShareConfig config;
    /**
     * 待分享内容对象
     */
    protected BaseShareContent shareContent;
    /**
     * 进度条显示类
     */
    protected ShareProgressHelper progressHelper;
    /**
     * 分享过程监听器
     */
    private ShareHandlerListener listener;

    public BaseShareHandler(Activity context, ShareConfig config) {
        this.context = context;
        if (config != null) {
            this.config = config;
            // progressCallback is declared lower in the class, but as a field initializer it is
            // assigned before this constructor body runs, so the helper gets a non-null callback.
            // With a null config, neither config nor progressHelper is set, yet prepareShare needs
            // progressHelper.
            this.progressHelper = new ShareProgressHelper(this.context, config, progressCallback);
        }
    }

    /**
     * The order matters: prepareShare stores the listener, and it throws before anything is
     * dispatched, so null content or an unavailable channel never reaches the subclass share
     * methods.
     */
    @Override
    public void share(BaseShareContent shareContent, ShareHandlerListener listener) throws ShareException {
        // prepare for share, set things up
        prepareShare(shareContent, listener);
        // dispatch to sub-classes by content type
        dispatchShare(shareContent);
    }

    /**
     * 分享前的准备，按照如下步骤进行：
     * 1. 检查要分享的内容
     * 2. 检查分享渠道是否能用
     * 3. 交给进度条处理待分享内容
     *
     * @param shareContent 待分享内容
     */
    protected void prepareShare(BaseShareContent shareContent, ShareHandlerListener listener) throws ShareException {
        if (shareContent == null) {
            // Thrown before any field changes, so the previously stored content and listener stay
            // in place; the exception carries error code 212.
            throw new ShareContentException("ShareContent can't be null");
        }
        this.shareContent = shareContent;
        this.listener = listener;
        // check if target channel available
        checkAvailable();
        // Reached only after checkAvailable returned without throwing, so an unavailable channel
        // never hands its content to the helper.
        progressHelper.prepare(shareContent);
    }

    /**
     * 基类实现分发事件的过程。通过实例类型分发到不同的方法上：
     * - shareText <ShareContentText>
     * - shareImage <ShareContentImage>
     * - shareWebPage <ShareContentWebPage>
     *
     * @param shareContent 待分享内容
     */
    protected void dispatchShare(BaseShareContent shareContent) throws ShareException {
        // resetState runs before every dispatch; SmsHandler, for one, builds here the intent that
        // its send step later fills in.
        resetState();

        // Content of any other BaseShareContent type matches no branch, and the call returns
        // without reaching a subclass or any listener.
        if (shareContent instanceof ShareContentText) {
            shareText((ShareContentText) shareContent);
        } else if (shareContent instanceof ShareContentImage) {
            shareImage((ShareContentImage) shareContent);
        } else if (shareContent instanceof ShareContentWebPage) {
            shareWebPage((ShareContentWebPage) shareContent);
        }
    }

    /**
     * Throws ShareContentException (code 212) when the content's url is null or empty;
     * TextUtils.isEmpty treats both the same.
     */
    protected void validateContent(BaseShareContent shareContent) throws ShareContentException {
        if (TextUtils.isEmpty(shareContent.getUrl())) {
            throw new ShareContentException("share content is null");
        }
    }

//  以下是抽象方法，子类需要实现。这些方法也作为分享过程中的步骤之一

    protected abstract void checkAvailable() throws ShareUnavailableException;

    protected abstract void resetState() throws ShareException;

    protected abstract void shareText(ShareContentText shareText) throws ShareException;

    protected abstract void shareImage(ShareContentImage shareImage) throws ShareException;

    protected abstract void shareWebPage(ShareContentWebPage shareWebPage) throws ShareException;

    /**
     * 在shareWithListener中调用
     */
    protected abstract void startShare();

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns null once release() has run, until setContext or onNewIntent supplies a new context.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Unlike share(), no content is stored and nothing goes through the progress helper.
     * resetState runs before the new listener is stored, so anything it reports goes to the
     * listener already held, which is null after release().
     */
    @Override
    public void shareWithListener(ShareHandlerListener listener) throws ShareException {
        // try share
        checkAvailable();
        resetState();
        this.listener = listener;
        startShare();
    }

    public ShareHandlerListener getListener() {
        return listener;
    }

    /**
     * Only the listener and context are dropped; config, shareContent and progressHelper stay
     * referenced. After this, notifyProgress sends nothing, because it needs a context.
     */
    @Override
    public void release() {
        listener = null;
        context = null;
    }

    /**
     * 显示进度信息
     */
    private ShareProgressHelper.ProgressCallback progressCallback = new ShareProgressHelper.ProgressCallback() {
        @Override
        public void onProgress(int resId) {
            // Progress arrives as a string resource id and is turned into text in notifyProgress.
            notifyProgress(resId);
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * The resource id is resolved to text on the calling thread, and only the listener call is
     * posted to the main thread through ThreadUtil's handler. With no context or no listener, the
     * message is dropped.
     */
    private void notifyProgress(int resId) {
        if (getContext() != null) {
            final String message = getContext().getString(resId);
            if (getListener() != null) {
                ThreadUtil.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // getListener() is read again when the posted task runs, not when it was
                        // queued.
                        getListener().onProgress(getChannel(), message);
                    }
                });
            }
        }
    }

    /**
     * Replaces the stored context with the given activity; the intent itself is not read here.
     */
    public void onNewIntent(Activity context, Intent intent) {
        this.context = context;
    }

    /**
     * Empty here; a subclass that needs the result of an activity it started must override it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
