/*
 * Singleton that picks a route target for a postcard that ARouter could not resolve.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Plugin and other Router
 */
public class RouteResolver {

    private static final RouteResolver INSTANCE = new RouteResolver();

    public static RouteResolver getInstance() {
        return INSTANCE;
    }

    private RouteResolver() {
    }

    /**
     * Plugin routes win. The fallback factory is asked only when PluginRouteFactory returns null,
     * and null from both means no handler exists.
     */
    public RouteTarget resolve(Postcard postcard) {
        RouteTarget routeHandler = null;
        if ((routeHandler = PluginRouteFactory.getInstance().createHandler(postcard)) != null) {
            Logger.debug("Use pluginRouter");
            return routeHandler;
        }
        if ((routeHandler = DefaultRouteFactory.getInstance().createHandler(postcard)) != null) {
            Logger.debug("Use notSupportRouter");
            return routeHandler;
        }
        return null;
    }
}
