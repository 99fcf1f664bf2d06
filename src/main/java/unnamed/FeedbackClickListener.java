package unnamed;

import android.view.View;

import com.beltezo.sms.ui.feedback.UserQuickFeedbackActivity;

/**
 * The title bar's right button on the feedback page: sends the click to the page's feedback
 * button handler, which opens the feedback record.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    private final UserQuickFeedbackActivity activity;

    public FeedbackClickListener(UserQuickFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onFeedbackButtonClick(view);
    }
}
