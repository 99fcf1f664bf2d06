/*
 * Holds the process-wide root context: one Config shared by a task child context and a runtime
 * child context, the set of trappers that install event interception, and the log file manager.
 * attach must run before the rest is useful. It enables logging per the config, attaches the
 * runtime context to the application context, builds LogFileManager from config values, registers
 * a connectivity receiver and starts the upload task. registerTrappers then switches on every
 * trapper and the action subscribers. On each connectivity broadcast, the network type in the
 * stored AppInfo is refreshed.
 */
package com.beltezo.collector.context;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.beltezo.collector.Config;
import com.beltezo.collector.action.Register;
import com.beltezo.collector.action.subscriber.ActionSubscriber;
import com.beltezo.collector.cache.LogFileManager;
import com.beltezo.collector.core.runtime.AppInfo;
import com.beltezo.collector.core.runtime.ApplicationRuntime;
import com.beltezo.collector.core.trapper.ActivityTrapper;
import com.beltezo.collector.core.trapper.ApplicationTrapper;
import com.beltezo.collector.core.trapper.ChildViewInstallTrapper;
import com.beltezo.collector.core.trapper.RecyclerViewInstallTrapper;
import com.beltezo.collector.core.trapper.ViewClickTrapper;
import com.beltezo.collector.utils.CompatUtils;
import com.beltezo.collector.utils.DeviceUtils;
import com.beltezo.collector.utils.LogUtils;
import com.beltezo.collector.utils.PermissionUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * description：全局容器
 * <p>
 * {@code rootTaskContext}: 任务上下文，子上下文
 * {@code runtimeContext}: 运行时上下文，子上下文
 * {@code trapperRegisters}: 监听者注册者集合
 */
@SuppressWarnings("unused")
public class GlobalContext extends BaseContext {
    /**
     * Created when the class loads; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final GlobalContext INSTANCE = new GlobalContext();
    /**
     * Both child contexts receive this same Config instance, so they and every caller of config()
     * see one object.
     */
    private final Config config = new Config();
    private final TaskContext rootTaskContext = new TaskContext("rootTaskContext", this, config);
    private final RuntimeContext runtimeContext = new RuntimeContext("runtimeContext", this, config);

    // 拦截管理者
    private final Set<Register> trapperRegisters = new HashSet<Register>() {
        {
            // 监听 Application 的生命周期
            add(new ApplicationTrapper());
            // 监听 Activity 的生命周期
            add(new ActivityTrapper());
            // 监听 View 的点击事件
            add(new ViewClickTrapper());
            // 监听 View 的渲染事件
            add(new ChildViewInstallTrapper());

            // RecyclerView 的支持取决于第三方依赖
            if (CompatUtils.isInstallRecyclerView()) {
                // 监听 RecyclerView 子 View 的安装事件
                add(new RecyclerViewInstallTrapper());
            }
        }
    };

    // 日志管理者
    private LogFileManager logFileManager;

    private GlobalContext() {
        super("root", null, null);
    }

    public static GlobalContext getInstance() {
        return INSTANCE;
    }

    /**
     * 是否为根任务上下文
     * @param context 上下文
     * @return true 是，false 否
     */
    public boolean isRootTaskContext(TaskContext context) {
        // Compares by identity, so only the single instance created in this class counts.
        return context == rootTaskContext;
    }

    /**
     * 获取根任务上下文
     * @return TaskContext
     */
    public TaskContext taskApi() {
        return rootTaskContext;
    }

    /**
     * 获取运行时上下文
     * @return RuntimeContext
     */
    public RuntimeContext runtimeApi() {
        return runtimeContext;
    }

    /**
     * 拿到上下文
     * @return Context
     */
    public Context getContext() {
        // Returns whatever runtimeContext holds; call sites such as registerNetworkReceiver and
        // doNetworkChangedAction null-check it before use.
        return runtimeContext.getContext();
    }

    /**
     * 获取关联的配置信息
     * <p>
     * 该方法为只读方法
     * @return Config
     */
    @Override
    public Config config() {
        return config;
    }

    /**
     * 初始化全局容器
     * @param context 上下文
     */
    public void attach(Context context) {
        // 初始化日志点
        LogUtils.setEnable(config.isDebug());

        // 初始化运行时环境
        runtimeContext.attach(context.getApplicationContext());

        // 初始化文件管理者
        this.logFileManager = new LogFileManager(
                config.getLogFileDir(context)
                , config.getUploadMinSizeForWifi()
                , config.getUploadMinIntervalForWifi()
                , config.getUploadMinSizeForMobile()
                , config.getUploadMinIntervalForMobile()
                , config.getLogFileExpiredPeriod()
                , config.getLogFileMaxSize());

        // 注册网络监听者
        registerNetworkReceiver();

        // 启动日志上传任务
        rootTaskContext.startUploadTask();
    }

    /**
     * 当前是否已经被初始化
     * @return true 是，false 否
     */
    public boolean hasAttach() {
        // Attachment is judged by the runtime context alone.
        return runtimeContext != null && runtimeContext.hasAttach();
    }

    /**
     * 设置监听
     * @see #trapperRegisters
     */
    public void registerTrappers() {
        // 初始化日志拦截者
        for (Register register : trapperRegisters) {
            // Null entries are skipped. HashSet iteration order is unspecified, so the trappers
            // are registered in no set order.
            if (register != null) {
                register.register();
            }
        }

        // 初始化日志订阅者
        ActionSubscriber.register();
    }

    /**
     * 取消监听
     */
    public void unregisterTrappers() {
        // Unlike registerTrappers, this leaves the ActionSubscriber hooks registered.
        for (Register register : trapperRegisters) {
            if (register != null) {
                register.unregister();
            }
        }
    }

    /**
     * 拿到日志管理者
     * @return LogFileManager
     */
    public LogFileManager logFileManager() {
        return logFileManager;
    }

    /**
     * 当前 Activity 是否是需要忽略监听的页面
     * <p>
     * 可用在 if 语句中判断是否需要上报数据
     * @param activity 当前 Activity
     * @return true 是，false 否
     */
    public boolean containIgnoreActivity(Activity activity) {
        // Matches on the fully qualified class name; a null activity yields false.
        return activity != null && config.getIgnoreActivities().contains(activity.getClass().getName());
    }

    /**
     * 注册网络变化广播接收者
     */
    public void registerNetworkReceiver() {
        // Without ACCESS_NETWORK_STATE no receiver is registered, so the network type is never
        // refreshed by a broadcast.
        if (!PermissionUtils.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            return;
        }

        // CONNECTIVITY_ACTION is registered on every API level: from API 24 on only receivers
        // declared in the manifest stop getting it, not one registered here.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (getContext() != null) {
            try {
                // Registration errors are logged and swallowed, so attach carries on to start the
                // upload task.
                BroadcastReceiver receiver = new NetworkConnectChangedReceiver();
                getContext().registerReceiver(receiver, filter);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    /**
     * 网络变化的广播
     */
    class NetworkConnectChangedReceiver extends BroadcastReceiver {
        /**
         * Only the enclosing class can create it; as an inner class, each instance keeps a
         * reference to its GlobalContext.
         */
        private NetworkConnectChangedReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again inside onReceive, even though the filter admits only
            // this one.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // 网络需要切换
                doNetworkChangedAction();
            }
        }
    }

    /**
     * 网络状态发生改变需要做的事情
     */
    private void doNetworkChangedAction() {
        // Any exception is swallowed, so a failure here never escapes the receiver's onReceive.
        try {
            GlobalContext globalContext = GlobalContext.getInstance();
            if (globalContext.hasAttach()) {
                RuntimeContext runtimeContext = globalContext.runtimeApi();
                ApplicationRuntime applicationRuntime = runtimeContext.getAppRuntime();

                if (applicationRuntime != null) {
                    AppInfo appInfo = applicationRuntime.getAppInfo();
                    // getContext() is read again at call time, and DeviceUtils derives the network
                    // type from that context.
                    if (appInfo != null && getContext() != null) {
                        appInfo.setNetworkType(DeviceUtils.getNetType(getContext()));
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }
}
