package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * 帮助与反馈页面的路由处理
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
