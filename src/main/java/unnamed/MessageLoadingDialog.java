/*
 * Dialog that shows a loading layout with an optional message line. At construction the window is
 * set to 70% opacity and centred once; showLoading updates the text before each show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class MessageLoadingDialog extends Dialog {

    private TextView titleView;

    public MessageLoadingDialog(Context context) {
        // Theme 0 asks Dialog for its default theme.
        super(context, 0);
        initViews();
    }

    private void initViews() {
        setContentView(PayResourceIds.layout.dialog_loading_layout);
        titleView = (TextView) findViewById(PayResourceIds.id.title_tv);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window alpha fades the whole dialog, contents included.
        params.alpha = 0.7f;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void updateText(String message) {
        // A null or empty message hides the text view with GONE, so it takes no space in the
        // layout.
        if (!TextUtils.isEmpty(message)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(message);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }


    public void showLoading(String message) {
        updateText(message);
        show();
    }

}
