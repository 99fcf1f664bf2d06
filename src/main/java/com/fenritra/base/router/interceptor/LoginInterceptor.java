package com.fenritra.base.router.interceptor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import unnamed.Logger;
import unnamed.PluginRegistry;
import unnamed.StringUtils;
import unnamed.UriUtils;

/**
 * 处理登录拦截处理
 *
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {

    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        int type = postcard.getExtra();
        Bundle extras = postcard.getExtras();
        Uri uri = postcard.getUri();
        if (uri == null) {
            uri = Uri.parse(postcard.getPath());
        }
        Logger.log(
                "LoginInterceptor拦截: " + uri.toString());

        if (PluginRegistry.getAccountPlugin().isLoggedIn()) {
            callback.onContinue(postcard);
        } else {
            // 路由标记位2表示该路径需要登录
            if ((type & 2) != 0) {
                Logger.log("Need nav login from path");

                // 剔除应用锁检查参数
                Uri.Builder whiteRoutePathBuilder = removeNeedCheckAppPasswordParam(uri).buildUpon();
                // 添加_isNeedCheckAppPassword=false
                whiteRoutePathBuilder.appendQueryParameter("_isNeedCheckAppPassword", String.valueOf(false));

                if(extras != null) {
                    for (String key : extras.keySet()) {
                        //移除特殊key
                        if(!"NTeRQWvye18AkPd6G".equals(key)
                                && !"wmHzgD4lOj5o4241".equals(key)) {
                            whiteRoutePathBuilder.appendQueryParameter(key, String.valueOf(extras.get(key)));
                        }
                    }
                }

                PluginRegistry.getUrlRoutePlugin().navigateToLogin(mContext, whiteRoutePathBuilder.build());

                callback.onInterrupt(null);
            }else if (uri.getBooleanQueryParameter("_isNeedLogin", false)) {
                Logger.log("Need nav login from params");
                PluginRegistry.getUrlRoutePlugin().navigateToLogin(mContext, getNavDesUri(uri));
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        }
    }

    /**
     * 获取跳转登录后的跳转地址
     */
    public static Uri getNavDesUri(Uri uri) {
        // 剔除查询参数_isNeedCheckAppPassword的值
        Uri.Builder navDesUriBuilder = removeNeedCheckAppPasswordParam(uri).buildUpon();
        String navDesUri = uri.getQueryParameter("_navDesUri");
        if (StringUtils.isNotEmpty(navDesUri)) {
            Uri desUri = Uri.parse(navDesUri);
            navDesUriBuilder = removeNeedCheckAppPasswordParam(desUri).buildUpon();
        }

        // 将_isNeedCheckAppPassword重置为false
        navDesUriBuilder.appendQueryParameter("_isNeedCheckAppPassword", String.valueOf(false));
        return navDesUriBuilder.build();
    }

    /**
     * 剔除查询参数_isNeedCheckAppPassword的值
     */
    private static Uri removeNeedCheckAppPasswordParam(Uri uri) {
        return UriUtils.removeQueryParameters(uri, new String[]{"_isNeedCheckAppPassword"});
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

}
