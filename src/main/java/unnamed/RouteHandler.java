/*
 * Base for route targets, holding the postcard that each subclass reads in route.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * 路由处理
 */
public abstract class RouteHandler implements RouteTarget {
    protected Postcard postcard;

    RouteHandler(Postcard postcard) {
        this.postcard = postcard;
    }
}
