package unnamed;

/**
 * Pixel arithmetic for image layout.
 */
public class DimenUtil {

    /**
     * The offset that centres content which overflows (negative) or underfills (positive) its box
     * by the given amount: half of it, rounded to a whole pixel.
     */
    public static float adjustOffset(float overflow) {
        return (int) (overflow * 0.5f + 0.5f);
    }
}
