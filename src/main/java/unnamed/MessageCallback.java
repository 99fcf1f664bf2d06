/*
 * Receives the messages that WeakMessageHandler forwards.
 */
package unnamed;

import android.os.Message;

public interface MessageCallback
{
    public void handleMessage(Message msg);
}
