/*
 * Registers the app's plugin implementations with PluginRegistry in one pass. registerModules
 * registers twenty-two plugin objects one after another, then hands over to registerRouteModules,
 * which adds RouteInterceptor, ProcessorFactory and HelpButtonBinder.
 */
package unnamed;

import com.beltezo.core.plugin.communicate.sync.impl.PluginEBankEmailImportEngineImpl;

/**
 * 插件注册中心，将插件注册到插件中心
 */
public class PluginRegistrar {

    /**
     * Each call creates fresh instances, so invoking this more than once registers new objects
     * again; what the registry does with repeats is up to PluginRegistry.
     */
    public static void registerModules() {
        PluginRegistry.register(new ProductListProvider());
        PluginRegistry.register(new AccountBridge());
        PluginRegistry.register(new LoginNavigator());
        PluginRegistry.register(new NoOpNavigationCallback());
        PluginRegistry.register(new NavigationRouter());
        PluginRegistry.register(new PushTokenProvider());
        PluginRegistry.register(new MoneyStationInfoProvider());
        PluginRegistry.register(new SmsUploadBridge());
        PluginRegistry.register(new PathValidator());
        PluginRegistry.register(new EbankEmailImportLauncher());
        PluginRegistry.register(new TimestampRecorder());
        PluginRegistry.register(new EmptyCallback());
        PluginRegistry.register(new NullNavigationStub());
        PluginRegistry.register(new WebViewActivityResultHandler());
        PluginRegistry.register(new LoanNavigator());
        PluginRegistry.register(new RecordStoreBridge());
        PluginRegistry.register(new CreditReportProvider());
        PluginRegistry.register(new ReportBridge());
        PluginRegistry.register(new PluginEBankEmailImportEngineImpl());
        PluginRegistry.register(new WebUrlInterceptor());
        PluginRegistry.register(new DeviceInfoProvider());
        PluginRegistry.register(new PreferenceBridge());
        registerRouteModules();
    }

    /**
     * Its three registrations run only as the last step of registerModules.
     */
    private static void registerRouteModules() {
        PluginRegistry.register(new RouteInterceptor());
        PluginRegistry.register(new ProcessorFactory());
        PluginRegistry.register(new HelpButtonBinder());
    }
}
