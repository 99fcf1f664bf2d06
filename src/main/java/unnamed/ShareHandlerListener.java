package unnamed;

import com.zenlanix.sharelib.core.param.BaseShareContent;

import java.util.Map;

/**
 * What a share reports, by channel id: onPrepare (false stops the share before it starts),
 * onStart, onProgress with a message, then one of onSuccess, onError or onCancel. onSuccess with
 * data carries what an authorization returns.
 */
public interface ShareHandlerListener {

    boolean onPrepare(String channelId, BaseShareContent shareContent, ShareHandler handler);

    void onStart(String channelId, BaseShareContent shareContent);

    void onProgress(String channelId, String message);

    void onSuccess(String channelId);

    void onSuccess(String channelId, Map<String, Object> data);

    void onError(String channelId, ShareException e);

    void onCancel(String channelId);
}
