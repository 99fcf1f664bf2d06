package unnamed;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

/**
 * Keeps an amount typed on the number panel well formed: a leading dot becomes "0." and at most
 * two decimals are kept, so "12.345" is cut back to "12.34".
 */
public class NumberTextWatcher extends SimpleTextWatcher {

    private final TextView inputView;
    private final Context context;

    public NumberTextWatcher(TextView inputView, Context context) {
        this.inputView = inputView;
        this.context = context;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        if (!fixed.equals(text)) {
            // Setting the text calls this watcher again, which then finds nothing to fix.
            inputView.setText(fixed);
        }
    }
}
