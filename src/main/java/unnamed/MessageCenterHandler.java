package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * 消息中心页面的路由处理
 */
public class MessageCenterHandler extends RouteHandler {
    public MessageCenterHandler(Postcard postcard) {
        super(postcard);
    }

    @Override
    public void route(Context context) {
        RouteNavigator.openMessageCenterFrom(context);
    }
}
