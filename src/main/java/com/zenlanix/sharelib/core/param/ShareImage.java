package com.zenlanix.sharelib.core.param;

import android.graphics.Bitmap;

import java.io.File;

/**
 * The picture of a share: a bitmap, a web address or a local file. A picture given by address or
 * file gets its bitmap once it has been loaded (setBitmap).
 */
public class ShareImage {

    private Bitmap bitmap;
    private String url;
    private File file;

    public ShareImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ShareImage(String url) {
        this.url = url;
    }

    public ShareImage(File file) {
        this.file = file;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    /** The local file's path when the file exists, else null. */
    public String getLocalPath() {
        return file != null && file.exists() ? file.getAbsolutePath() : null;
    }
}
