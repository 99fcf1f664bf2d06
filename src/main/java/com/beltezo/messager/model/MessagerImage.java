package com.beltezo.messager.model;

/**
 * A picture message: a local file for the user's own, a URL for the service's. The display size
 * is the size to show it at; 0 when not known, and the list then uses its largest size.
 */
public class MessagerImage extends MessagerContent {

    private final String mPath;
    private final int mDisplayWidth;
    private final int mDisplayHeight;

    public MessagerImage(String id, long timestamp, boolean mine, String avatar, int status,
                         String path, int displayWidth, int displayHeight) {
        super(id, timestamp, mine, avatar, status);
        this.mPath = path;
        this.mDisplayWidth = displayWidth;
        this.mDisplayHeight = displayHeight;
    }

    public String getPath() {
        return mPath;
    }

    public int getDisplayWidth() {
        return mDisplayWidth;
    }

    public int getDisplayHeight() {
        return mDisplayHeight;
    }
}
