/*
 * Looks up string and drawable resources, using the application context by default. Only
 * getStringOrEmpty accepts a null context, returning "" for it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.fenritra.base.application.BaseApplication;

public final class ResourceUtil {

    public static String getStringOrEmpty(Context context, int resId) {
        return context != null ? context.getString(resId) : "";
    }

    public static String getString(int resId) {
        return getStringOrEmpty(BaseApplication.getAppContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        Resources res = BaseApplication.getAppContext().getResources();
        return res.getDrawable(resId);
    }

}
