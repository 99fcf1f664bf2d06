package com.fenritra.usercenter.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Account field that, once the user has typed "name@", offers the common mail domains to finish
 * the address (name@qq.com, name@163.com ...).
 */
public class EmailAutoCompleteTextView extends AutoCompleteTextView {

    private static final String[] MAIL_DOMAINS = {"qq.com", "163.com", "126.com", "sina.com", "sohu.com",
            "gmail.com", "hotmail.com", "139.com", "yeah.net", "foxmail.com"};

    public EmailAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line,
                        suggestions(s.toString())));
            }
        });
    }

    /**
     * "ab@1" gives "ab@163.com" and "ab@126.com"; text without "@" or with an empty name gives
     * nothing.
     */
    static List<String> suggestions(String text) {
        List<String> result = new ArrayList<>();
        int at = text.indexOf('@');
        if (at <= 0 || text.indexOf('@', at + 1) >= 0) {
            return result;
        }
        String name = text.substring(0, at);
        String typedDomain = text.substring(at + 1);
        for (String domain : MAIL_DOMAINS) {
            if (domain.startsWith(typedDomain) && !domain.equals(typedDomain)) {
                result.add(name + "@" + domain);
            }
        }
        return result;
    }
}
