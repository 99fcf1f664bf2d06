package unnamed;

/**
 * Told when a new screenshot image has been saved.
 */
public interface ScreenshotListener {
    /**
     * @param sdPath the file path of the screenshot
     */
    void onShot(String sdPath);
}
