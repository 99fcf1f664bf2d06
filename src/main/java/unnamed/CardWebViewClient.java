package unnamed;

/**
 * State the apply-card pages' client shares between screens: the URL it last took, which a screen
 * coming back to the front clears so the same URL may open again.
 */
public class CardWebViewClient {

    public static volatile String lastUrl = "";
}
