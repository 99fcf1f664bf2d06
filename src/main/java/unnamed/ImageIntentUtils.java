package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * 选取图片用的 Intent
 */
public class ImageIntentUtils {

    /** Picks one image from the gallery; the result's data is the image's content Uri. */
    public static Intent createPickImageIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }
}
