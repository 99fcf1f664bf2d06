/*
 * Stand-in for the older card SDK's recognizer base, which no package registry serves; the app
 * names it CardRecognizer. Only the members the app's CameraCardScanner uses: the scanner that
 * feeds it (scanner), the listener type the scanner implements, and the crop of the last frame
 * read, which stays null as no frame is read without the SDK.
 */
package unnamed;

import android.graphics.Bitmap;

public class CardRecognizer {

    public Object scanner;

    public Bitmap getCroppedBitmap() {
        return null;
    }

    public interface RecognizerListener {
    }
}
