package unnamed;

/**
 * Resource ids of the permission dialog, each the R field of the same name.
 */
public final class PermissionResources {
    public static final class layout {
        public static final int sui_permission_dialog_layout = R.layout.sui_permission_dialog_layout;
    }
    public static final class id {
        public static final int alertTitle = R.id.alertTitle;
        public static final int message = R.id.message;
        public static final int action = R.id.action;
        public static final int negative = R.id.negative;
        public static final int positive = R.id.positive;
        public static final int button_container = R.id.button_container;
    }
}
