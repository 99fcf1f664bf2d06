package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * 关于页面的路由处理
 */
public class AboutPageHandler extends RouteHandler {
    public AboutPageHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        RouteNavigator.openAboutPage(context);
    }
}
