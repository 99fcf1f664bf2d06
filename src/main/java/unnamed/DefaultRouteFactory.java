/*
 * Singleton that supplies the fallback handler for postcards that no plugin route matched.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Not Support Route Handler Factory
 */
public class DefaultRouteFactory {

    private static final DefaultRouteFactory INSTANCE = new DefaultRouteFactory();

    public static DefaultRouteFactory getInstance() {
        return INSTANCE;
    }

    private DefaultRouteFactory() {
    }

    public RouteTarget createHandler(Postcard postcard) {
        // Only a non-null postcard whose URI passes H5UrlProvider.isRouterUri gets a
        // DefaultHandler. Otherwise null is returned, so RouteResolver reports no handler.
        if (postcard != null && H5UrlProvider.isRouterUri(postcard.getUri())) {
            return new DefaultHandler(postcard);
        } else {
            return null;
        }
    }
}
