package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Text for a component text view with its look: alpha, size in pixels (-9999 leaves the size as it
 * is), a click handler, and the drawables left, top, right and bottom (null for none).
 */
public class RichText {
    public CharSequence text;
    public float alpha = 1.0F;
    public float textSize = -9999.0F;
    public View.OnClickListener onClick;
    public Drawable[] drawables = new Drawable[4];
}
