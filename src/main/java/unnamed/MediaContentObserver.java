package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches one image collection of the MediaStore and tells the listener when the newest image in
 * it is a screenshot that was just taken.
 */
public class MediaContentObserver extends ContentObserver {
    private static final String TAG = "MediaContentObserver";
    /**
     * Words that screenshot file paths contain on common devices.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};
    /**
     * An image added longer ago than this is not a new screenshot.
     */
    private static final long MAX_AGE_MILLIS = 10 * 1000;

    private final Context context;
    private final Uri contentUri;
    private final ScreenshotListener listener;
    private String lastPath;

    public MediaContentObserver(Context context, Uri contentUri, Handler handler, ScreenshotListener listener) {
        super(handler);
        this.context = context;
        this.contentUri = contentUri;
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED},
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                // DATE_ADDED is in seconds.
                long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000;
                handleRow(path, dateAdded);
            }
        } catch (SecurityException e) {
            // Without the storage permission the collection cannot be read, so nothing is reported.
            Logger.error(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void handleRow(String path, long dateAdded) {
        if (path == null || Math.abs(System.currentTimeMillis() - dateAdded) > MAX_AGE_MILLIS) {
            return;
        }
        // One saved image can raise several changes; it is reported once.
        if (path.equals(lastPath)) {
            return;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                lastPath = path;
                if (listener != null) {
                    listener.onShot(path);
                }
                return;
            }
        }
    }
}
