/*
 * Gives a text view the app-wide default typeface from ApplicationContext and stretches it
 * vertically by the given factor, leaving its width unchanged.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import com.beltezo.core.application.ApplicationContext;

public class FontUtils {
    public static void applyFont(TextView tv, float scale) {
        applyTypefaceAndScale(tv,ApplicationContext.defaultTypeface, scale);
    }

    private static void applyTypefaceAndScale(TextView tv, Typeface tf, float scale) {
        tv.setTypeface(tf);
        // Scales only along Y: a scale of 1.2 makes glyphs 20% taller but no wider.
        tv.setScaleY(scale);
    }
}
