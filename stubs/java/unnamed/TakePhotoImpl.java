/*
 * Stand-in for the TakePhoto library (org.devio.takephoto), which no package registry here serves; the app imports it under these names.
 * It keeps the options it is given. The library's capture, gallery and crop requests are not
 * here, so no request of its own is ever pending and onActivityResult has no result to handle.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class TakePhotoImpl implements TakePhoto {

    private final Activity activity;
    private final TakePhoto.TakePhotoListener listener;
    private TakePhotoOptions options;
    private boolean compress;
    private boolean showCompressDialog;

    public TakePhotoImpl(Activity activity, TakePhoto.TakePhotoListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onEnableCompress(Object config, boolean showCompressDialog) {
        this.compress = true;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
