/*
 * Stand-in for the TakePhoto library (org.devio.takephoto), which no package registry here serves; the app imports it under these names.
 * The outcome of a take-photo call: the path of the picture.
 */
package unnamed;

public class TResult {

    private final String path;

    public TResult(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
