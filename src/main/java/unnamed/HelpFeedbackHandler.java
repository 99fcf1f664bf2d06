package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * "/app/helpFeedback": opens help and feedback.
 */
public class HelpFeedbackHandler extends RouteHandler {

    public HelpFeedbackHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        RouteNavigator.openHelpFeedback(context);
    }
}
