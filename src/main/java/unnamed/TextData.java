package unnamed;

import android.view.View;

/**
 * Text for a component text view with its alpha and visibility (View.VISIBLE, INVISIBLE or GONE).
 */
public class TextData {
    public CharSequence text;
    public float alpha = 1.0F;
    public int visibility = View.VISIBLE;
}
