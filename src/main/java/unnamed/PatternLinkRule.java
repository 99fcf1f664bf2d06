package unnamed;

import java.util.regex.Pattern;

/**
 * One link rule for TextLinkifier: the text the pattern matches is shown in the rule's colour and
 * reports clicks and long clicks with the matched text. The alpha is that of the highlight behind
 * a link while it is pressed.
 */
public class PatternLinkRule {

    public interface LinkClickListener {
        void onClick(String clickedText);
    }

    public interface LinkLongClickListener {
        void onLongClick(String clickedText);
    }

    private final Pattern mPattern;
    private int mTextColor = 0xFF33B5E5;
    private float mAlpha = 0.2f;
    private LinkClickListener mLinkClickListener;
    private LinkLongClickListener mLinkLongClickListener;

    public PatternLinkRule(Pattern pattern) {
        this.mPattern = pattern;
    }

    public Pattern getPattern() {
        return mPattern;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float alpha) {
        this.mAlpha = alpha;
    }

    public LinkClickListener getLinkClickListener() {
        return mLinkClickListener;
    }

    public void setLinkClickListener(LinkClickListener linkClickListener) {
        this.mLinkClickListener = linkClickListener;
    }

    public LinkLongClickListener getLinkLongClickListener() {
        return mLinkLongClickListener;
    }

    public void setLinkLongClickListener(LinkLongClickListener linkLongClickListener) {
        this.mLinkLongClickListener = linkLongClickListener;
    }
}
