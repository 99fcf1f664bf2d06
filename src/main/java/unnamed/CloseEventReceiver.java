package unnamed;

/**
 * The login host activity as its fragments see it: the close/back button that a fragment sets up
 * for its page, and the close event that presses it.
 */
public interface CloseEventReceiver {

    /** Presses the host's close/back button. */
    void receiveCloseEvent();

    /**
     * How the host's button shows: 0 close (pop the login screen), 1 back (return to the previous
     * login page), -1 hidden.
     */
    void setNavigationMode(int mode);
}
