/*
 * Tints a drawable via DrawableCompat; callers must use the returned wrapper, and a null drawable
 * comes back as null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableCompatTintUtils {
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if(drawable != null) {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
                // Mutating first keeps the tint off other drawables that share this resource's
                // state.
                drawable = drawable.mutate();
            }

            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, color);
        }

        return drawable;
    }
}
