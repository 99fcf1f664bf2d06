/*
 * Delivers each message to a MessageCallback held only weakly, so pending messages do not keep the
 * callback alive. Once the callback is collected, messages are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakMessageHandler extends Handler
{
    
    private final WeakReference<MessageCallback> ref;
    
    public WeakMessageHandler(MessageCallback object)
    {
        this.ref = new WeakReference<MessageCallback>(object);
    }
    
    @Override
    public void handleMessage(Message msyg)
    {
        MessageCallback object = ref.get();
        if (object != null) {
            object.handleMessage(msyg);
        }
    }
    
}
