/*
 * Click listener that passes each click, with the clicked view, to the given
 * MessageCenterActivity's onBackClick. The listener holds the activity for as long as the listener
 * itself is kept.
 */
package unnamed;

import android.view.View;

import com.beltezo.sms.ui.messagecenter.MessageCenterActivity;

public final class MessageCenterClickListener implements View.OnClickListener {

    private final MessageCenterActivity activity;

    public MessageCenterClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick(v);
    }

}
