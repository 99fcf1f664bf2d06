package unnamed;

/**
 * Hosts and switches the main module hands to the route handlers (MainProvider.getRouterParam).
 */
public interface RouterParam {

    String getLoanHost();

    String getDochannelUrl();

    String getSignInUrl();

    String getCmbPublicKey();

    String getFlavor();

    String getMissionUrl();

    boolean isLoggedIn();

    String getMarketUrl();

    String getFeedbackUrl();

    String getLoanAppId();

    String getApiHost();
}
