package com.fenritra.base.router.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import unnamed.H5UrlProvider;
import unnamed.Logger;
import unnamed.PluginRegistry;

/**
 * 处理应用锁拦截处理
 *
 */
@Interceptor(priority = 0)
public class AppPasswordInterceptor implements IInterceptor {

    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Logger.log("AppPasswordInterceptor拦截");
        if(H5UrlProvider.getInstance().isAppPasswordEnabled() && postcard != null && postcard.getUri() != null) {
            Uri uri = postcard.getUri();

            // 获取url参数：是否需要进行应用锁检查，是否已通过应用锁
            boolean isNeedCheckAppPassword = uri
                    .getBooleanQueryParameter("_isNeedCheckAppPassword", false);
            boolean isPassedAppPassword = uri
                    .getBooleanQueryParameter("_isPassedAppPassword", false);

            if (isNeedCheckAppPassword && !isPassedAppPassword) {
                PluginRegistry.getUrlRoutePlugin().navigateToAppPassword(mContext, uri);
                callback.onInterrupt(null);
            }else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

}
