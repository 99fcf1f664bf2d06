package unnamed;

/**
 * Mutable holder of payment flags and counters. Fields start at 0 or false.
 */
public class PaymentFlags {
    public int count;
    public boolean isVisible;
    public int index;
    public int limit;
    public boolean isActive;
    public int code;
}
