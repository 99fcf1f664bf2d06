package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * 个人中心页面的路由处理
 */
public class UserCenterHandler extends RouteHandler {
    public UserCenterHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        RouteNavigator.openPersonalCenter(context);
    }
}
