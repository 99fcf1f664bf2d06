package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Turns the parts of a TextView's text that match PatternLinkRules into links:
 * TextLinkifier.with(textView).addRules(rules).linkify(). The text keeps its other spans. A tap on
 * a link reports it to the rule's click listener, a press held for the long-press time to its
 * long-click listener; touches outside the links go on to the view's parents as before.
 */
public class TextLinkifier {

    private final TextView mTextView;
    private final List<PatternLinkRule> mRules = new ArrayList<>();

    private TextLinkifier(TextView textView) {
        this.mTextView = textView;
    }

    public static TextLinkifier with(TextView textView) {
        return new TextLinkifier(textView);
    }

    public TextLinkifier addRule(PatternLinkRule rule) {
        mRules.add(rule);
        return this;
    }

    public TextLinkifier addRules(List<PatternLinkRule> rules) {
        mRules.addAll(rules);
        return this;
    }

    /** Applies the rules to the text shown now; returns the number of links made. */
    public int linkify() {
        CharSequence text = mTextView.getText();
        SpannableString spannable = SpannableString.valueOf(text);
        for (LinkSpan old : spannable.getSpans(0, spannable.length(), LinkSpan.class)) {
            spannable.removeSpan(old);
        }
        int count = 0;
        for (PatternLinkRule rule : mRules) {
            Matcher matcher = rule.getPattern().matcher(text);
            while (matcher.find()) {
                if (spannable.getSpans(matcher.start(), matcher.end(), LinkSpan.class).length > 0) {
                    continue;
                }
                spannable.setSpan(new LinkSpan(rule, matcher.group()), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                count++;
            }
        }
        if (count > 0) {
            mTextView.setText(spannable);
            if (!(mTextView.getMovementMethod() instanceof LinkTouchMovementMethod)) {
                mTextView.setMovementMethod(LinkTouchMovementMethod.getInstance());
            }
            // setMovementMethod makes the view take every touch; only the links should.
            mTextView.setClickable(false);
            mTextView.setLongClickable(false);
            mTextView.setFocusable(false);
        }
        return count;
    }

    /** The span of one link: the rule's colour, underlined, highlighted while pressed. */
    static class LinkSpan extends ClickableSpan {
        final PatternLinkRule rule;
        final String text;
        boolean pressed;

        LinkSpan(PatternLinkRule rule, String text) {
            this.rule = rule;
            this.text = text;
        }

        @Override
        public void onClick(View widget) {
            if (rule.getLinkClickListener() != null) {
                rule.getLinkClickListener().onClick(text);
            }
        }

        void onLongClick() {
            if (rule.getLinkLongClickListener() != null) {
                rule.getLinkLongClickListener().onLongClick(text);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(rule.getTextColor());
            ds.setUnderlineText(true);
            int color = rule.getTextColor();
            ds.bgColor = pressed ? Color.argb(Math.round(rule.getAlpha() * 255), Color.red(color),
                    Color.green(color), Color.blue(color)) : Color.TRANSPARENT;
        }
    }

    /** Finds the link under a touch and tells a tap from a long press. */
    static class LinkTouchMovementMethod extends BaseMovementMethod {
        private static LinkTouchMovementMethod sInstance;

        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private LinkSpan mPressedSpan;
        private boolean mLongPressed;
        private Runnable mLongPress;

        static LinkTouchMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LinkTouchMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    LinkSpan span = spanAt(widget, buffer, event);
                    if (span == null) {
                        return false;
                    }
                    press(widget, buffer, span);
                    return true;
                }
                case MotionEvent.ACTION_MOVE:
                    if (mPressedSpan != null && spanAt(widget, buffer, event) != mPressedSpan) {
                        release(widget, buffer);
                    }
                    return mPressedSpan != null;
                case MotionEvent.ACTION_UP:
                    if (mPressedSpan != null) {
                        LinkSpan span = mPressedSpan;
                        boolean longPressed = mLongPressed;
                        release(widget, buffer);
                        if (!longPressed) {
                            span.onClick(widget);
                        }
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    release(widget, buffer);
                    return false;
                default:
                    return false;
            }
        }

        private void press(final TextView widget, final Spannable buffer, final LinkSpan span) {
            mPressedSpan = span;
            mLongPressed = false;
            span.pressed = true;
            Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
            widget.invalidate();
            mLongPress = new Runnable() {
                @Override
                public void run() {
                    if (mPressedSpan == span) {
                        mLongPressed = true;
                        span.onLongClick();
                    }
                }
            };
            mHandler.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
        }

        private void release(TextView widget, Spannable buffer) {
            if (mLongPress != null) {
                mHandler.removeCallbacks(mLongPress);
                mLongPress = null;
            }
            if (mPressedSpan != null) {
                mPressedSpan.pressed = false;
                mPressedSpan = null;
            }
            Selection.removeSelection(buffer);
            widget.invalidate();
        }

        private static LinkSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = layout.getLineForVertical(y);
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                return null;
            }
            int offset = layout.getOffsetForHorizontal(line, x);
            LinkSpan[] spans = buffer.getSpans(offset, offset, LinkSpan.class);
            for (LinkSpan span : spans) {
                if (offset >= buffer.getSpanStart(span) && offset < buffer.getSpanEnd(span)) {
                    return span;
                }
            }
            return null;
        }
    }
}
