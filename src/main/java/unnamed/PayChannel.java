package unnamed;

/**
 * A way of paying a page's order (fenritra://api/pay?channel=), registered under its name with
 * PayChannelRegistry.
 */
public interface PayChannel {

    /** The name pages ask for, e.g. "huawei". */
    String getName();

    /** Pays the order; callback hears the outcome once, on the main thread. */
    void pay(PayOrderInfo order, PayCallback callback);
}
