/*
 * The contract ShareClient drives: start a share with or without content, release held references
 * when done, and report the channel id.
 */
package unnamed;

import com.zenlanix.sharelib.core.param.BaseShareContent;

public interface ShareHandler {

    void share(BaseShareContent content, ShareHandlerListener listener) throws ShareException;

    void shareWithListener(ShareHandlerListener listener) throws ShareException;

    void release();

    String getChannel();
}
