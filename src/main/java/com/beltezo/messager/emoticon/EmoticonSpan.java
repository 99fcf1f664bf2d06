package com.beltezo.messager.emoticon;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Draws a face's picture over its name in a text. The name stays in the text underneath.
 */
public class EmoticonSpan extends ImageSpan {

    private final String mName;

    public EmoticonSpan(Drawable drawable, String name) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
        this.mName = name;
    }

    /** The face name this span was made for. */
    public String getName() {
        return mName;
    }
}
