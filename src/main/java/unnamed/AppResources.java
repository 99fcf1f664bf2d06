/*
 * Exposes Android resource ids from the generated R class through nested holder classes, one
 * holder per resource kind, so other code can refer to names such as AppResources.AnimRes.rotating
 * instead of reading R directly. Every field is a public static final int that copies one R id
 * under the same name when the class is loaded, and no field computes or changes a value. Adding a
 * resource therefore means adding one line with the same name to the matching holder.
 */
package unnamed;

/**
 * 资源类统一建表定义引用的类
 *
 */
public final class AppResources {
    /**
     * Animation ids read from R.anim, three entries, each named after its anim resource.
     */
    public static final class AnimRes{
        /**
         * Holds the same value as R.anim.anim_top_scale_enter, so renaming the resource file means
         * changing both sides of this line, or compilation fails because the R field no longer
         * exists.
         */
        public static final int anim_top_scale_enter = R.anim.anim_top_scale_enter;
        public static final int rotating = R.anim.rotating;
        public static final int reverse_anim = R.anim.reverse_anim;
    }
    /**
     * Dimension ids read from R.dimen; only the id is stored, so callers still need Resources to
     * turn it into a pixel value.
     */
    public static final class DimenRes{
        public static final int top_view_status_bar_padding = R.dimen.top_view_status_bar_padding;
        public static final int not_pull_margin_top = R.dimen.not_pull_margin_top;
    }
    /**
     * Drawable ids for a numbered series from 1 to 64 with no gaps, where the number in each field
     * name matches the number in the R name one to one.
     */
    public static final class DrawableRes{
        /**
         * First drawable of the series; the frames are separate fields and are not collected into
         * an array here, so code that steps through them by index has to map each index to a field
         * itself.
         */
        public static final int finance_forum_loading_anim_1 = R.drawable.finance_forum_loading_anim_1;

        public static final int finance_forum_loading_anim_2 = R.drawable.finance_forum_loading_anim_2;

        public static final int finance_forum_loading_anim_3 = R.drawable.finance_forum_loading_anim_3;

        public static final int finance_forum_loading_anim_4 = R.drawable.finance_forum_loading_anim_4;

        public static final int finance_forum_loading_anim_5 = R.drawable.finance_forum_loading_anim_5;

        public static final int finance_forum_loading_anim_6 = R.drawable.finance_forum_loading_anim_6;

        public static final int finance_forum_loading_anim_7 = R.drawable.finance_forum_loading_anim_7;

        public static final int finance_forum_loading_anim_8 = R.drawable.finance_forum_loading_anim_8;

        public static final int finance_forum_loading_anim_9 = R.drawable.finance_forum_loading_anim_9;

        public static final int finance_forum_loading_anim_10 = R.drawable.finance_forum_loading_anim_10;

        public static final int finance_forum_loading_anim_11 = R.drawable.finance_forum_loading_anim_11;

        public static final int finance_forum_loading_anim_12 = R.drawable.finance_forum_loading_anim_12;

        public static final int finance_forum_loading_anim_13 = R.drawable.finance_forum_loading_anim_13;

        public static final int finance_forum_loading_anim_14 = R.drawable.finance_forum_loading_anim_14;

        public static final int finance_forum_loading_anim_15 = R.drawable.finance_forum_loading_anim_15;

        public static final int finance_forum_loading_anim_16 = R.drawable.finance_forum_loading_anim_16;

        public static final int finance_forum_loading_anim_17 = R.drawable.finance_forum_loading_anim_17;

        public static final int finance_forum_loading_anim_18 = R.drawable.finance_forum_loading_anim_18;

        public static final int finance_forum_loading_anim_19 = R.drawable.finance_forum_loading_anim_19;

        public static final int finance_forum_loading_anim_20 = R.drawable.finance_forum_loading_anim_20;

        public static final int finance_forum_loading_anim_21 = R.drawable.finance_forum_loading_anim_21;

        public static final int finance_forum_loading_anim_22 = R.drawable.finance_forum_loading_anim_22;

        public static final int finance_forum_loading_anim_23 = R.drawable.finance_forum_loading_anim_23;

        public static final int finance_forum_loading_anim_24 = R.drawable.finance_forum_loading_anim_24;

        public static final int finance_forum_loading_anim_25 = R.drawable.finance_forum_loading_anim_25;

        public static final int finance_forum_loading_anim_26 = R.drawable.finance_forum_loading_anim_26;

        public static final int finance_forum_loading_anim_27 = R.drawable.finance_forum_loading_anim_27;

        public static final int finance_forum_loading_anim_28 = R.drawable.finance_forum_loading_anim_28;

        public static final int finance_forum_loading_anim_29 = R.drawable.finance_forum_loading_anim_29;

        public static final int finance_forum_loading_anim_30 = R.drawable.finance_forum_loading_anim_30;

        public static final int finance_forum_loading_anim_31 = R.drawable.finance_forum_loading_anim_31;

        public static final int finance_forum_loading_anim_32 = R.drawable.finance_forum_loading_anim_32;

        public static final int finance_forum_loading_anim_33 = R.drawable.finance_forum_loading_anim_33;

        public static final int finance_forum_loading_anim_34 = R.drawable.finance_forum_loading_anim_34;

        public static final int finance_forum_loading_anim_35 = R.drawable.finance_forum_loading_anim_35;

        public static final int finance_forum_loading_anim_36 = R.drawable.finance_forum_loading_anim_36;

        public static final int finance_forum_loading_anim_37 = R.drawable.finance_forum_loading_anim_37;

        public static final int finance_forum_loading_anim_38 = R.drawable.finance_forum_loading_anim_38;

        public static final int finance_forum_loading_anim_39 = R.drawable.finance_forum_loading_anim_39;

        public static final int finance_forum_loading_anim_40 = R.drawable.finance_forum_loading_anim_40;

        public static final int finance_forum_loading_anim_41 = R.drawable.finance_forum_loading_anim_41;

        public static final int finance_forum_loading_anim_42 = R.drawable.finance_forum_loading_anim_42;

        public static final int finance_forum_loading_anim_43 = R.drawable.finance_forum_loading_anim_43;

        public static final int finance_forum_loading_anim_44 = R.drawable.finance_forum_loading_anim_44;

        public static final int finance_forum_loading_anim_45 = R.drawable.finance_forum_loading_anim_45;

        public static final int finance_forum_loading_anim_46 = R.drawable.finance_forum_loading_anim_46;

        public static final int finance_forum_loading_anim_47 = R.drawable.finance_forum_loading_anim_47;

        public static final int finance_forum_loading_anim_48 = R.drawable.finance_forum_loading_anim_48;

        public static final int finance_forum_loading_anim_49 = R.drawable.finance_forum_loading_anim_49;

        public static final int finance_forum_loading_anim_50 = R.drawable.finance_forum_loading_anim_50;

        public static final int finance_forum_loading_anim_51 = R.drawable.finance_forum_loading_anim_51;

        public static final int finance_forum_loading_anim_52 = R.drawable.finance_forum_loading_anim_52;

        public static final int finance_forum_loading_anim_53 = R.drawable.finance_forum_loading_anim_53;

        public static final int finance_forum_loading_anim_54 = R.drawable.finance_forum_loading_anim_54;

        public static final int finance_forum_loading_anim_55 = R.drawable.finance_forum_loading_anim_55;

        public static final int finance_forum_loading_anim_56 = R.drawable.finance_forum_loading_anim_56;

        public static final int finance_forum_loading_anim_57 = R.drawable.finance_forum_loading_anim_57;

        public static final int finance_forum_loading_anim_58 = R.drawable.finance_forum_loading_anim_58;

        public static final int finance_forum_loading_anim_59 = R.drawable.finance_forum_loading_anim_59;

        public static final int finance_forum_loading_anim_60 = R.drawable.finance_forum_loading_anim_60;

        public static final int finance_forum_loading_anim_61 = R.drawable.finance_forum_loading_anim_61;

        public static final int finance_forum_loading_anim_62 = R.drawable.finance_forum_loading_anim_62;

        public static final int finance_forum_loading_anim_63 = R.drawable.finance_forum_loading_anim_63;

        /**
         * Last entry of the series; a 65th drawable would need its own field here as well as its
         * resource file.
         */
        public static final int finance_forum_loading_anim_64 = R.drawable.finance_forum_loading_anim_64;

    }
    /**
     * View ids read from R.id, ten entries; an id only names a view, so looking it up in a layout
     * that does not contain that view finds nothing.
     */
    public static final class IdRes{
        public static final int loadmore_view = R.id.loadmore_view;

        public static final int loading_icon = R.id.loading_icon;

        public static final int loadstate_iv = R.id.loadstate_iv;

        public static final int loadstate_tv = R.id.loadstate_tv;

        public static final int pullup_icon = R.id.pullup_icon;

        public static final int refresh_image_ly = R.id.refresh_image_ly;

        public static final int refresh_image_view = R.id.refresh_image_view;

        /**
         * refresh_tips_tv and refresh_tip_tv differ by one letter but are two separate ids, each
         * read from its own R field.
         */
        public static final int refresh_tips_tv = R.id.refresh_tips_tv;

        public static final int refresh_tip_tv = R.id.refresh_tip_tv;

        public static final int refresh_down_ly = R.id.refresh_down_ly;

    }
    /**
     * Layout ids read from R.layout, one for each of the two layouts named here.
     */
    public static final class LayoutRes{
        public static final int load_more = R.layout.load_more;
        public static final int finance_refresh_header = R.layout.finance_refresh_header;
    }
    /**
     * String ids read from R.string; the text lives in the resource files, so these values only
     * name entries and carry no wording of their own.
     */
    public static final class StringRes{
        public static final int app_name = R.string.app_name;
        public static final int loading = R.string.loading;
        /**
         * The load-state entries are separate string resources, so their text can change without
         * touching this class.
         */
        public static final int pullup_to_load = R.string.pullup_to_load;
        public static final int release_to_load = R.string.release_to_load;
        public static final int head= R.string.head;
        public static final int pull_to_refresh = R.string.pull_to_refresh;
        public static final int release_to_refresh = R.string.release_to_refresh;
        public static final int refreshing = R.string.refreshing;
        public static final int refresh_succeed = R.string.refresh_succeed;
        public static final int refresh_fail = R.string.refresh_fail;
        public static final int load_succeed = R.string.load_succeed;
        public static final int load_fail = R.string.load_fail;
    }


}
