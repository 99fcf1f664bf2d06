package com.fenritra.base.router.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import unnamed.PluginRegistry;

/**
 * 通用拦截器
 *
 */
@Interceptor(priority = 4)
public class CommonInterceptor implements IInterceptor {

    private Context mContext;

    @Override
    public void process(Postcard postcard,
                        InterceptorCallback callback) {
        //进行拦截器处理
        PluginRegistry.getRouteInterceptorPlugin().intercept(mContext,postcard,callback);
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

}
