package com.fenritra.base.router.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import unnamed.Logger;
import unnamed.ParamInjector;
import unnamed.ParamInjectorFactory;

/**
 * 参数注入拦截器
 *
 */
@Interceptor(priority = 3)
public class ParamInjectInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard,
                        InterceptorCallback callback) {
        //参数注入拦截处理
        ParamInjector injector = ParamInjectorFactory.getInstance().findInjector(postcard);
        if(injector != null && injector.isInjectable()) {
            injector.inject();
            Logger.log("After Inject param: " + postcard.getExtras().toString());
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }

}
