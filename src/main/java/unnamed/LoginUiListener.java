package unnamed;

/**
 * Login callbacks use this to switch the loading state and input on and off and to read the
 * entered account name.
 */
public interface LoginUiListener {

    /**
     * Called when a login task has finished, to indicate the window is no
     * longer busy.
     */
    void hideLoading();

    /**
     * Called when a login task has started, to indicate the window is going to
     * be busy.
     */
    void showLoading(String message);

    /**
     * @param enabled if the window is interactive.
     */
    void setInteractive(boolean enabled);

    /**
     * @return status view
     */
    LoginStatusView getStatusView();

    /**
     * @return account name
     */
    String getAccountName();
}
