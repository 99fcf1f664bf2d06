/*
 * Holds the display data for one quick target: a title and an icon, each given either directly or
 * as a resource id, where the adapter treats 0 as no resource.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class QuickTargetItem {
    private int titleRes;
    private String title;
    private int iconRes;
    private Drawable icon;

    public String getTitle() {
        return title;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }

}
