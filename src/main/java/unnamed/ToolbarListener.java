/*
 * Receives the toolbar's back, more and close taps from ToolbarController.
 */
package unnamed;

public interface ToolbarListener {
    void onBackClick();
    void onMoreClick();
    void onCloseClick();
}
