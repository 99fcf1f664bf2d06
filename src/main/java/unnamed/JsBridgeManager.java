/*
 * Process-wide registry that routes requests from web pages to native handlers. init scans
 * generated JsProviderTable classes into the singleton. register then looks up a provider for a
 * sender in those tables and files it under a host object held weakly. handleRequest asks the
 * added JsProcessors to turn a URL into a JsCall and offers that call first to the host's
 * providers, then to the global providers list. init must run before register, because a sender
 * not found in any table makes register throw, and processors must be added before requests
 * arrive.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 公共功能类，用来管理网页与 Native 交互的逻辑。
 */
public class JsBridgeManager {
    /**
     * Set only after a scan completes, so a failed scan leaves it false and a later init call
     * scans again.
     */
    private static volatile boolean initialized = false;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile JsBridgeManager instance;
    private volatile boolean debug = false;
    /**
     * Searched in insertion order by dispatch; addProcessor keeps at most one processor per
     * getType value.
     */
    private List<JsProcessor> processors = new ArrayList<>(5);
    /**
     * Offered every call after the host's own providers, and their methods are listed by
     * collectMethods for any sender.
     */
    private List<JsProvider> providers = new ArrayList<>(5);
    /**
     * Searched in insertion order by findProxy, so the first table that knows a sender decides its
     * provider.
     */
    private List<JsProviderTable> providerTables = new ArrayList<>(5);
    /**
     * Keys are weak references to host objects. WeakReference does not override equals, so
     * ArrayMap lookups by key would compare the reference objects themselves; every lookup
     * therefore goes through indexOfTarget, which compares referents by identity.
     */
    private ArrayMap<WeakReference<Object>, List<JsProvider>> providersByTarget = new ArrayMap<>();

    private JsBridgeManager() {

    }

    /**
     * Synchronized together with the flag so concurrent first calls scan only once; later calls
     * return without touching the tables.
     */
    public static synchronized void init(Context context) {
        if (!initialized) {
            loadProviderTables(context);
            initialized = true;
        }
    }


    public static JsBridgeManager getInstance() {
        if (instance == null) {
            synchronized (JsBridgeManager.class) {
                if (instance == null) {
                    instance = new JsBridgeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载所有的JSProviderTable类
     */
    private static synchronized void loadProviderTables(Context context) {

        try {
            for (String clazz : ClassUtils.getFileNameByPackageName(context, "com.beltezo.jsbridge.compiler")) {
                // Pattern.matches must match the whole class name, so only names under the scanned
                // package ending exactly in .JSProviderTable are loaded; a name ending in
                // .JsProviderTable differs in case and is skipped.
                if (!Pattern.matches("com\\.beltezo\\.jsbridge\\.compiler" + ".*\\.JSProviderTable", clazz)) {
                    continue;
                }

                // Each table class needs a public no-argument constructor; the tables go into the
                // singleton instance even though this method is static.
                JsProviderTable providerTable = (JsProviderTable) Class.forName(clazz).getConstructor().newInstance();
                JsBridgeManager.getInstance().addProviderTable(providerTable);
            }

            // An empty result is only logged; init still marks the manager initialized, and
            // register will throw for every sender unless tables are added later with
            // addProviderTable.
            if (JsBridgeManager.getInstance().providerTables.isEmpty()) {
                Log.e("JsManager", "No JsMethod table, check your configuration please!");
            }
        } catch (Exception e) {
            // Any class-loading, cast or reflection failure surfaces as a RuntimeException
            // carrying only the original message.
            throw new RuntimeException("JsManagerJsMethod init has exception! [" + e.getMessage() + "]");
        }
    }

    /**
     * 添加一个JS请求处理器
     */
    public JsBridgeManager addProcessor(final JsProcessor processor) {
        // 校检是否已经加过了相同类型的
        if (hasProcessorType(processors, processor)) {
            // Types are compared with ==, so a second processor whose getType equals an existing
            // one is rejected even if it is a different class.
            throw new RuntimeException("the " + processor.getClass() + " type is illegal");
        }
        processors.add(processor);
        return this;
    }


    /**
     * 注册处理类, sender可为Activity，Fragment，其他。<br>
     * 在相应生命周期调用unregister
     */
    public JsBridgeManager register(Object sender, Activity host) {
        // The sender selects the provider through the tables, while the host is the key requests
        // are later dispatched on. Several senders under one host share one list, and registering
        // the same sender again appends another proxy.
        bindProviders(sender, host);
        return this;
    }

    /**
     * 根据Activity 获取webview 可以调用的所有地方
     *
     * @param activity activity上下文
     * @param type     需要获取的方法类型
     */
    public List<JsMethod> getMethodsFor(Activity activity, int type) {
        return collectMethods(activity, type);
    }

    /**
     * 根据Fragment 获取webview 可以调用的所有地方
     *
     * @param fragment fragment
     * @param type     需要获取的方法类型
     */
    public List<JsMethod> getMethodsFor(Fragment fragment, int type) {
        return collectMethods(fragment, type);
    }


    /**
     * Global providers' methods come first, then those registered under this sender as host,
     * filtered by equal type; duplicates are kept, and a sender never used as a host only gets the
     * global ones.
     */
    private List<JsMethod> collectMethods(Object sender, int type) {
        List<JsMethod> methods = new ArrayList<>(20);
        // 首先加入默认 providers 的所有方法
        {
            for (JsProvider provider : providers) {
                JsMethod[] jsMethods = provider.getMethods();
                for (JsMethod jsMethod : jsMethods) {
                    if (jsMethod.type == type) {
                        methods.add(jsMethod);
                    }
                }
            }
        }

        // 加入指定类的方法
        List<JsProvider> targetProviders = findProviders(providersByTarget, sender);
        if (targetProviders != null && !targetProviders.isEmpty()) {
            for (JsProvider provider : targetProviders) {
                JsMethod[] jsMethods = provider.getMethods();
                for (JsMethod jsMethod : jsMethods) {
                    if (jsMethod.type == type) {
                        methods.add(jsMethod);
                    }
                }
            }
        }
        return methods;
    }

    private void bindProviders(Object sender, Object host) {
        JsProvider proxy;
        try {
            proxy = findProxy(sender);
        } catch (Exception e) {
            throw e;
        }
        // A null proxy means no loaded table knows the sender, for instance when init has not run
        // yet.
        if (proxy == null) {
            throw new RuntimeException("the " + sender.getClass().getCanonicalName() + " is not found in JSProviderTable");
        } else {
            // An existing host list is appended to in place; otherwise a new list is stored under
            // a fresh weak key.
            if (containsTarget(providersByTarget, host)) {
                findProviders(providersByTarget, host).add(proxy);
            } else {
                List<JsProvider> providers = new ArrayList<>();
                providers.add(proxy);
                putProviders(providersByTarget, host, providers);
            }
        }
    }

    /**
     * 以下函数按弱引用所指的对象查找，而不是按 WeakReference 本身
     */
    private List<JsProvider> findProviders(ArrayMap<WeakReference<Object>, List<JsProvider>> targets, Object target) {
        int idx = indexOfTarget(targets, target);
        return idx == -1 ? null : targets.valueAt(idx);
    }

    private void putProviders(ArrayMap<WeakReference<Object>, List<JsProvider>> targets, Object target, List<JsProvider> providers) {
        int idx = indexOfTarget(targets, target);
        if (idx == -1) {
            targets.put(new WeakReference<>(target), providers);
        } else {
            targets.setValueAt(idx, providers);
        }
    }

    private boolean containsTarget(ArrayMap<WeakReference<Object>, List<JsProvider>> targets, Object target) {
        return indexOfTarget(targets, target) != -1;
    }

    private int indexOfTarget(ArrayMap<WeakReference<Object>, List<JsProvider>> targets, Object target) {
        int size = targets.size();
        for (int i = 0; i < size; i++) {
            // Identity comparison; the null check keeps a null target from matching keys whose
            // referent was collected, so cleared entries are never found. With keys A, B, C and
            // target B, the result is 1.
            if (target == targets.keyAt(i).get() && target != null) {
                return i;
            }
        }
        return -1;
    }

    private void removeTarget(ArrayMap<WeakReference<Object>, List<JsProvider>> targets, Object target) {
        int idx = indexOfTarget(targets, target);
        // keyAt(-1) would throw, so callers must check containsTarget first, as unregister does.
        targets.remove(targets.keyAt(idx));
    }

    /**
     * 注销Activity
     * <p/>
     * 在相应的生命周期调用
     */
    public void unregister(Activity activity) {
        unregister((Object) activity);
    }

    /**
     * 注销其他
     * <p/>
     * {@code sender} 可以为activity，Fragment，其他对象<br>
     * 在相应的生命周期调用
     */
    public void unregister(Object sender) {
        if (containsTarget(providersByTarget, sender)) {
            removeTarget(providersByTarget, sender);
        }
    }


    /**
     * Returns null when no table knows the object or no tables are loaded.
     */
    private JsProvider findProxy(Object subscriberClass) {
        JsProvider proxy = null;
        for (JsProviderTable jsProviderTable : providerTables) {
            proxy = jsProviderTable.getProxy(subscriberClass);
            if (proxy != null) {
                break;
            }
        }

        return proxy;
    }


    /**
     * 处理JavaScript调用
     */
    public boolean handleRequest(Activity activity, WebView sender, String sendCbName) {
        // The Activity serves both as the host key for provider lookup and as the Context handed
        // to processors.
        return dispatch(activity, activity, sender, sendCbName);
    }

    private boolean dispatch(Object target, Context context, WebView webView, String url) {
        // console format
        final String C_LINE = "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
        final String C_LINE3 = "\u2551";// line
        final String C_LINE2 = "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";

        if (debug) {
            Log.d("JsManager", C_LINE);
            Log.d("JsManager", C_LINE3 + "Js Request    : start");
            Log.d("JsManager", C_LINE3);
            Log.d("JsManager", C_LINE3 + "url           : " + url);
        }

        boolean isSuc = false;
        JsCall call;
        int processorType = -1;
        // handler
        {
            call = null;
            // The first processor that matches and actually creates a call wins; a matching one
            // that returns null lets later processors try.
            for (JsProcessor jsProcessor : processors) {
                if (jsProcessor.matches(url)) {
                    call = jsProcessor.createCall(context, webView, url, target);
                    if (call != null) {
                        processorType = jsProcessor.getType();
                        break;
                    }
                }
            }
        }

        // processorType is only set together with a non-null call, so this branch means no
        // processor produced a call.
        if (call == null && processorType == -1) {
            if (debug) {
                Log.d("JsManager", C_LINE3 + "fail !!!!");
                Log.d("JsManager", C_LINE3 + "Not match any processor !!!!");
                Log.d("JsManager", C_LINE2);
            }
            return false;
        }

        try {
            if (debug) {
                Log.d("JsManager", C_LINE3 + "context       : " + target.getClass().getCanonicalName());
                Log.d("JsManager", C_LINE3 + "method        : " + call.getMethodName());
                Log.d("JsManager", C_LINE3 + "processorType : " + processorType);
                Log.d("JsManager", C_LINE3 + "call          : " + call.toString());
            }
            // Any Throwable from a provider is logged and rethrown, so callers of handleRequest
            // see it instead of a false result.
            isSuc = tryProviders(target, context, call, processorType);
            if (isSuc) {

                if (debug) {
                    Log.d("JsManager", C_LINE3 + "success !!!");
                    Log.d("JsManager", C_LINE2);
                }
            } else {

                if (debug) {
                    Log.d("JsManager", C_LINE3 + "fail !!!!");
                    Log.d("JsManager", C_LINE3 + "Not find the js method !!!!");
                    Log.d("JsManager", C_LINE2);
                }
            }
        } catch (Throwable e) {
            Log.d("JsManager", e.toString());
            Log.d("JsManager", C_LINE2);
            throw e;
        }
        return isSuc;
    }

    protected boolean tryProviders(Object target, Context context, JsCall call, int processorType) {
        // Host-specific providers, in registration order, get the call before the global ones; the
        // first that reports it handled ends the search.
        if (containsTarget(providersByTarget, target)) {
            List<JsProvider> pros = findProviders(providersByTarget, target);
            if (pros != null) {
                for (JsProvider provider : pros) {
                    if (provider.providerJsMethod(call, call.getMethodName(), processorType)) {
                        return true;
                    }
                }
            }
        }
        for (JsProvider provider : providers) {
            if (provider.providerJsMethod(call, call.getMethodName(), processorType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否已经加过了相同类型的
     *
     * @param processors 处理集合
     * @param input      需要加入的
     */
    protected boolean hasProcessorType(List<JsProcessor> processors, JsProcessor input) {
        boolean ret = false;
        for (JsProcessor cur : processors) {
            if (cur.getType() == input.getType()) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Tables added here take part in findProxy only for register calls made afterwards; no
     * duplicate check is made.
     */
    public void addProviderTable(JsProviderTable jsProviderTable) {
        providerTables.add(jsProviderTable);
    }

    /**
     * Only switches the boxed log output in dispatch; exceptions thrown during dispatch are logged
     * whether or not debug is on.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }
}
