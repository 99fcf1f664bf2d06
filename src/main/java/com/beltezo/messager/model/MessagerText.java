package com.beltezo.messager.model;

/**
 * A text message. The text is what was typed or received (faces as their names); the display text
 * is the same with the faces drawn as pictures.
 */
public class MessagerText extends MessagerContent {

    private final String mRawText;
    private final CharSequence mText;

    public MessagerText(String id, long timestamp, boolean mine, String avatar, int status,
                        String rawText, CharSequence text) {
        super(id, timestamp, mine, avatar, status);
        this.mRawText = rawText;
        this.mText = text;
    }

    /** The text as shown. */
    public CharSequence getText() {
        return mText;
    }

    /** The text as sent or received. */
    public String getRawText() {
        return mRawText;
    }
}
