/*
 * EditText that runs a list of emoticon filters on every text change; the constructor registers a
 * FaceEmoticonFilter first. getUnRenderedText returns the text after emoticon spans are cleared
 * from a copy.
 */
package com.beltezo.messager.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.beltezo.messager.emoticon.EmoticonFilter;
import com.beltezo.messager.emoticon.FaceCompiler;
import com.beltezo.messager.emoticon.FaceEmoticonFilter;

import java.util.ArrayList;
import java.util.List;

public class MessagerEditText extends AppCompatEditText {
    private List<EmoticonFilter> mFilters;

    public MessagerEditText(Context context) {
        this(context, null);
    }

    public MessagerEditText(Context context, AttributeSet attrs) {
        // Passing the appcompat editTextStyle attribute keeps the default EditText styling for
        // views built from code.
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public MessagerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFilters = new ArrayList<>();

        FaceEmoticonFilter f = new FaceEmoticonFilter();
        addFilter(f);
    }

    public void addFilter(EmoticonFilter filter) {
        if (filter != null) {
            mFilters.add(filter);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The TextView super constructor can call onTextChanged before mFilters is assigned. The
        // null check skips filtering in that window.
        if (mFilters != null) {
            for (EmoticonFilter f : mFilters) {
                // Each filter gets the new text, the live Editable, the change start, the full
                // text length rather than the change end, and the before and after lengths.
                f.filter(this, text, getText(), start, text.length(), lengthBefore, lengthAfter);
            }
        }
    }

    /**
     * 获取未被表情渲染的信息文本
     */
    public String getUnRenderedText() {
        Editable text = getText();
        // The span clearing works on a new SpannableString, not on the field's own Editable.
        SpannableString spannableString = new SpannableString(text);
        TextUtils.copySpansFrom(text, 0, text.length(), null, spannableString, 0);
        FaceCompiler.getInstance().clearEmoticonSpan(spannableString, 0, spannableString.length());
        return spannableString.toString();
    }

    public void clearText() {
        // setText(null) leaves empty text, and that change still goes through onTextChanged and
        // the filters.
        setText(null);
    }
}
