/*
 * Entry points for opening a URL string through ARouter with the resolver fallback, and for
 * opening a web page when routing fails. checkRouterUrl starts navigation on subscription and
 * reports through its Observable whether the URL was routed; openUrl subscribes to it. routeUrl
 * first asks canRouteUrl, which rewrites the path through PathReplaceServiceImpl and confirms that
 * a plugin handler or an ARouter route exists.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.router.service.PathReplaceServiceImpl;

public class UrlRouter {

    @SuppressLint("CheckResult")
    public static void openUrl(Context context, String url) {
        Logger.debug("Router url: " + url);
        checkRouterUrl(context, url).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
                // Only a false value opens the web view. The password-check and resolver-handler
                // branches of RouterNavCallback emit no value, so openUrl opens nothing more for
                // them.
                if (!result) {
                    //express to use webview to open url else do nothing, it has used to router by arouter
                    AccountManager.getInstance().openWebUrl(context, url);
                }
            }
        });
    }


    public static Observable<Boolean> checkRouterUrl(final Context context, final String url) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                //空字符串进行过滤
                if (TextUtils.isEmpty(url)) {
                    emitter.onNext(false);
                    emitter.onComplete();
                } else {
                    Uri uri = Uri.parse(url);
                    Uri.Builder builder = uri.buildUpon();
                    // A URI that H5UrlProvider.isNeedRouting rejects also emits false, which sends
                    // openUrl to the web view.
                    boolean okUrl = H5UrlProvider.isNeedRouting(builder.build());
                    if (okUrl) {
                        // Arrival and interruption emit true, and the no-handler case emits false,
                        // each before delegating. onFinished completes the stream after arrival,
                        // interruption or any onLost path.
                        ARouter.getInstance().build(builder.build()).navigation(context, new RouterNavCallback(context) {
                            @Override
                            protected void onContinueLost() {
                                Logger.debug("Cannot router url: " + url);
                                emitter.onNext(false);
                                super.onContinueLost();
                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                emitter.onNext(true);
                                super.onArrival(postcard);
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {
                                emitter.onNext(true);
                                super.onInterrupt(postcard);
                            }

                            @Override
                            public void onFinished() {
                                super.onFinished();
                                emitter.onComplete();
                            }
                        });
                    } else {
                        Logger.debug("Not Need Routing Requirement, Cannot router url: " + url);

                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }
            }
        });
    }


    /**
     * @param context
     * @param url
     * @return 表明是否进行了路由，取决于路由地址能否被兼容
     */
    public static boolean routeUrl(Context context, String url) {
        // Navigation starts only after canRouteUrl succeeds, and ARouter receives the original
        // url, not the rewritten one.
        boolean canRoute = canRouteUrl(context, url);
        if (canRoute) {
            ARouter.getInstance().build(Uri.parse(url)).navigation(context, new RouterNavCallback(context));
        }
        return canRoute;
    }

    /**
     * @param context
     * @param url
     * @return 能否进行路由
     */
    public static boolean canRouteUrl(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            PathReplaceServiceImpl pathReplaceService = new PathReplaceServiceImpl();
            pathReplaceService.init(context);
            Uri replaceUri = pathReplaceService.forUri(uri);
            String path = replaceUri.getPath();
            if (H5UrlProvider.isRouterUri(replaceUri)) {
                // The rewritten URI's authority serves as the postcard group.
                Postcard postcard1 = new Postcard(path, replaceUri.getAuthority());
                if (PluginRouteFactory.getInstance().createHandler(postcard1) == null) {
                    // Without a plugin handler, LogisticsCenter.completion looks the path up in
                    // ARouter's route table. It throws when no route exists, and the catch below
                    // then returns false.
                    LogisticsCenter.completion(postcard1);
                }
                //本地路由是否set了handler
                Logger.debug("Can use ARouter handle h5 url: " + url);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
