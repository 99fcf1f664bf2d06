package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

/**
 * Hook that receives an ARouter Postcard together with its InterceptorCallback.
 */
public abstract interface RouteInterceptorPlugin
  extends PluginSyncInvokeHost
{
  public abstract void intercept(Context paramContext, Postcard paramPostcard, InterceptorCallback paramInterceptorCallback);
}
