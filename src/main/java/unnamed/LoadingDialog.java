/*
 * Builds a centered loading window from a fixed layout at construction, so repeated show calls
 * need no rebuilding; show skips an Activity that is finishing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 加载进度条
 *
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogNoTitle);
        initView();
    }

    private void initView() {
        View dialogLayout = View.inflate(getContext(), R.layout.widget_loading_dialog, null);
        setContentView(dialogLayout);

        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        // Zero dim leaves the screen behind fully visible, while alpha 1 keeps the dialog itself
        // opaque.
        wmlp.dimAmount = 0.0f;
        wmlp.alpha = 1.0f;
        getWindow().setAttributes(wmlp);
    }

    @Override
    public void show() {
        if (!(getContext() instanceof Activity) || !((Activity) getContext()).isFinishing()) {
            super.show();
        }
    }
}
