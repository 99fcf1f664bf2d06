package com.ixterio.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text with several agreement links, such as "同意《用户协议》和《二维码平台服务协议》": every
 * 《…》 title in the text is a link key. Once refreshLinks has run after setLinkUrl, a tap on a
 * title opens its page; a title without a URL stays plain text.
 */
public class MultipleLinkTextView extends TextView {

    private static final Pattern LINK_KEY = Pattern.compile("《[^》]+》");

    private final Map<String, String> linkUrls = new LinkedHashMap<>();

    public MultipleLinkTextView(Context context) {
        super(context);
    }

    public MultipleLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The 《…》 titles of the current text, in the order they appear. */
    public List<String> getAllLinkKey() {
        List<String> keys = new ArrayList<>();
        Matcher matcher = LINK_KEY.matcher(getText().toString());
        while (matcher.find()) {
            if (!keys.contains(matcher.group())) {
                keys.add(matcher.group());
            }
        }
        return keys;
    }

    public void setLinkUrl(String key, String url) {
        linkUrls.put(key, url);
    }

    public void refreshLinks() {
        String text = getText().toString();
        SpannableString spannable = new SpannableString(text);
        for (Map.Entry<String, String> link : linkUrls.entrySet()) {
            final String url = link.getValue();
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            int start = text.indexOf(link.getKey());
            while (start >= 0) {
                int end = start + link.getKey().length();
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        widget.getContext().startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(0xff3d7bd9);
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(link.getKey(), end);
            }
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
