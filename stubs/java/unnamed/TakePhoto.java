/*
 * Stand-in for the TakePhoto library (org.devio.takephoto), which no package registry here serves; the app imports it under these names.
 * The take-photo interface, with only the members LFBaseTakePhotoActivity calls, and the
 * listener that receives the outcome.
 */
package unnamed;

import android.content.Intent;

public interface TakePhoto {

    void setTakePhotoOptions(TakePhotoOptions options);

    /** Compress the pictures taken; config null keeps the library's default settings. */
    void onEnableCompress(Object config, boolean showCompressDialog);

    /** Hand the activity result over; only results of the requests it started are its own. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakePhotoListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
