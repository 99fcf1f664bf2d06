package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The builder parameters of unnamed.BaseDialog: what a builder collected, applied to the dialog's
 * alert controller.
 */
public final class AlertControllerImpl {

    private AlertControllerImpl() {
    }

    public static class Params extends BaseAlertController.AlertParams {

        public Params(Context context) {
            super(context);
        }

        @Override
        public void apply(BaseAlertController controller) {
            if (icon != null) {
                controller.icon = icon;
            }
            if (iconId >= 0) {
                controller.setIcon(iconId);
            }
            if (title != null) {
                controller.setTitle(title);
            }
            if (customTitleView != null) {
                controller.setCustomTitle(customTitleView);
            }
            if (message != null) {
                controller.setMessage(message);
            }
            setButton(controller, DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener);
            setButton(controller, DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
            setButton(controller, DialogInterface.BUTTON_NEUTRAL, neutralButtonText, neutralButtonListener);
            if (view != null) {
                if (viewSpacingSet) {
                    controller.setViewWithPadding(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
                } else {
                    controller.setView(view);
                }
            }
        }

        private static void setButton(BaseAlertController controller, int which, CharSequence text,
                                      DialogInterface.OnClickListener listener) {
            if (text != null) {
                controller.setButton(which, text, listener, null);
            }
        }
    }
}
