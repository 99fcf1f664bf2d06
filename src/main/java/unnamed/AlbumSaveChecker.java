package unnamed;

import android.os.Environment;

/**
 * Whether a picture can be saved to the album now: the shared storage is mounted for writing.
 */
public class AlbumSaveChecker {

    public static boolean canSave() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
