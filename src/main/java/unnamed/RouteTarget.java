package unnamed;

import android.content.Context;

/**
 * 路由目标：ARouter 找不到页面时，由 RouteResolver 解析出的处理器完成跳转
 */
public interface RouteTarget {

    void route(Context context);
}
