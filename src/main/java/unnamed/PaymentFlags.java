package unnamed;

/**
 * The pay toolbar's style as the host sets it (ToolbarController): colour and drawable resource
 * ids and the pressed alpha. Fields start at 0 or false.
 */
public class PaymentFlags {
    public int titleColorRes;
    public boolean isVisible;
    public int pressedAlpha;
    public int backgroundDrawableRes;
    public boolean isActive;
    public int backgroundColorRes;
}
