package com.beltezo.messager.operation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * One picture to load: where from, into which view, what to show meanwhile and on failure, and the
 * size to load it at (0 keeps the view's own size).
 */
public class ImageLoaderConfiguration {
    public Context context;
    public ImageView imageView;
    public String path;
    public Drawable placeholderDrawable;
    public int placeholderDrawableId;
    public Drawable errorDrawable;
    public int errorDrawableId;
    public int overrideWidth;
    public int overrideHeight;
}
