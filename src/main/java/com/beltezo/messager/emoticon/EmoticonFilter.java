package com.beltezo.messager.emoticon;

import android.text.Editable;
import android.widget.EditText;

/**
 * Renders the emoticons of an input as the user edits it. MessagerEditText runs its filters after
 * every text change.
 */
public abstract class EmoticonFilter {

    /**
     * @param editText     the input
     * @param text         its text after the change
     * @param editable     the same text, for changing its spans or characters
     * @param start        where the change starts
     * @param length       the length of the whole text
     * @param lengthBefore how many characters the change replaced
     * @param lengthAfter  how many characters it put in their place
     */
    public abstract void filter(EditText editText, CharSequence text, Editable editable, int start, int length,
                                int lengthBefore, int lengthAfter);
}
