package com.beltezo.messager.emoticon;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Shows the face names in an input as their pictures. When part of a face's name is deleted (the
 * delete key removes one character), the rest of that name goes too, so one delete removes one
 * face.
 */
public class FaceEmoticonFilter extends EmoticonFilter {

    @Override
    public void filter(EditText editText, CharSequence text, Editable editable, int start, int length,
                       int lengthBefore, int lengthAfter) {
        if (editable == null) {
            return;
        }
        if (lengthAfter == 0 && lengthBefore > 0) {
            // A deletion: a face whose name lost characters is now broken; remove what is left.
            EmoticonSpan[] spans = editable.getSpans(Math.max(0, start - 1), start, EmoticonSpan.class);
            for (EmoticonSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                if (spanStart < 0 || TextUtils.equals(editable.subSequence(spanStart, spanEnd), span.getName())) {
                    continue;
                }
                editable.removeSpan(span);
                editable.delete(spanStart, spanEnd);
                return;
            }
            return;
        }
        int size = (int) (editText.getTextSize() * 1.3f);
        FaceCompiler.getInstance().compile(editable, 0, length, size);
    }
}
