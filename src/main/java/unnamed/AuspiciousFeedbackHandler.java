package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * 极速反馈页面的路由处理
 */
public class AuspiciousFeedbackHandler extends RouteHandler {
    public AuspiciousFeedbackHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        RouteNavigator.openAuspiciousFeedback(context);
    }
}
