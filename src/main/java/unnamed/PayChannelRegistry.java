package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pay channels pages may pay with, by name. A channel registers itself when its vendor's pay
 * SDK is in the app; none is registered by default, so a page's pay request is answered
 * "支付渠道不存在" (PayResult.CODE_PAY_CHANNEL_NOT_EXIST).
 */
public class PayChannelRegistry {

    public static final Companion Companion = new Companion();

    private static final PayChannelRegistry INSTANCE = new PayChannelRegistry();

    private final Map<String, PayChannel> channels = new LinkedHashMap<>();

    public static final class Companion {
        private Companion() {
        }

        public PayChannelRegistry getInstance() {
            return INSTANCE;
        }
    }

    public synchronized void register(PayChannel channel) {
        channels.put(channel.getName(), channel);
    }

    public synchronized void unregister(String name) {
        channels.remove(name);
    }

    /** The channel of that name, or null. */
    public synchronized PayChannel getChannel(String name) {
        return name == null ? null : channels.get(name);
    }
}
