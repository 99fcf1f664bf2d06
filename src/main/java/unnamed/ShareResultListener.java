package unnamed;

import com.zenlanix.sharelib.core.param.BaseShareContent;

import java.util.HashMap;
import java.util.Map;

/**
 * The listener of a share without content (ShareFacade.shareWithCallback), such as a platform
 * authorization: only the outcome is reported, a success with its data, an error or a cancel.
 */
public abstract class ShareResultListener implements ShareHandlerListener {

    @Override
    public boolean onPrepare(String channelId, BaseShareContent shareContent, ShareHandler handler) {
        return true;
    }

    @Override
    public void onStart(String channelId, BaseShareContent shareContent) {
    }

    @Override
    public void onProgress(String channelId, String message) {
    }

    /** A success without data reaches onSuccess with an empty map. */
    @Override
    public void onSuccess(String channelId) {
        onSuccess(channelId, new HashMap<String, Object>());
    }

    @Override
    public abstract void onSuccess(String channelId, Map<String, Object> data);

    @Override
    public abstract void onError(String channelId, ShareException e);

    @Override
    public abstract void onCancel(String channelId);
}
