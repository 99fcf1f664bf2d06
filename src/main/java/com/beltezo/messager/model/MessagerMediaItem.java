package com.beltezo.messager.model;

/**
 * One entry of the media panel (pick a picture, feedback...). The type tells the panel what to do
 * when it is tapped. It shows an icon with a text resource, or, without an icon, a plain text.
 */
public class MessagerMediaItem {

    private final int mType;
    private int mIconResId;
    private int mTextResId;
    private String mText;

    public MessagerMediaItem(int type) {
        this.mType = type;
    }

    public int getType() {
        return mType;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public void setIconResId(int iconResId) {
        this.mIconResId = iconResId;
    }

    public int getTextResId() {
        return mTextResId;
    }

    public void setTextResId(int textResId) {
        this.mTextResId = textResId;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        this.mText = text;
    }
}
