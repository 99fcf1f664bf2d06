package unnamed;

/**
 * Themes of the app's dialogs, each the R field of the same name.
 */
public final class DialogTheme {
    public static final class Style {
        public static final int PermissionDialog = R.style.PermissionDialog;
    }
}
