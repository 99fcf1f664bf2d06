/*
 * ARouter navigation callback that takes over when ARouter finds no route. It either sends the
 * user to the app password check or hands the postcard to a handler from RouteResolver. onLost,
 * onArrival and onInterrupt each end by calling onFinished. onContinueLost runs only when no
 * handler exists, and both are hooks that subclasses such as UrlRouter's override.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

/**
 * 阿里路由跳转回调
 */
public class RouterNavCallback extends NavCallback {
    private Context context;

    public RouterNavCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFound(Postcard postcard) {
        Logger.debug("Found router target");
    }

    @Override
    public void onLost(Postcard postcard) {
        //If not-found router target, use cRouter
        Uri uri = postcard.getUri();
        boolean isNeedCheckAppPassword = uri.getBooleanQueryParameter("_isNeedCheckAppPassword", false);
        boolean isPassedAppPassword = uri.getBooleanQueryParameter("_isPassedAppPassword", false);

        Logger.debug("Not found ARouter target. isNeedCheckAppPassword: " + isNeedCheckAppPassword + ",isPassedAppPassword: " + isPassedAppPassword);
        // The password screen opens only when _isNeedCheckAppPassword is true, the app password is
        // enabled, and _isPassedAppPassword is not true. Both flags default to false when the
        // query lacks them.
        if (isNeedCheckAppPassword && H5UrlProvider.getInstance().isAppPasswordEnabled() && !isPassedAppPassword) {
            Logger.debug("Router navigateToAppPassword");
            PluginRegistry.getUrlRoutePlugin().navigateToAppPassword(context, uri);
        } else {
            RouteTarget routeService;
            // The resolved handler routes with the context given at construction.
            if ((routeService = RouteResolver.getInstance().resolve(postcard)) != null) {
                Logger.debug("Found CRouter");
                routeService.route(context);
            } else {
                onContinueLost();
            }
        }

        // Runs on every onLost path, after the chosen branch has acted.
        onFinished();
    }

    protected void onContinueLost() {
        Logger.debug("onContinueLost");
    }

    @Override
    public void onArrival(Postcard postcard) {
        Logger.debug("Router onArrival");
        onFinished();
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Logger.debug("Router onInterrupt");
        onFinished();
    }

    public void onFinished() {
    }
}
