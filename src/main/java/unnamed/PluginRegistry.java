package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PluginRegistry
{
  /**
   * Holds one instance per plugin interface; registering again for the same interface replaces the
   * earlier instance. The map is an unsynchronized HashMap, so register and getPlugin calls must
   * not overlap across threads.
   */
  private static Map<Class<? extends PluginSyncInvokeHost>, PluginSyncInvokeHost> pluginInstances = new HashMap();
  
  // Registers the instance under every plugin interface it implements
  public static void register(PluginSyncInvokeHost paramPluginSyncInvokeHost)
  {
    if (paramPluginSyncInvokeHost == null) {
      throw new NullPointerException("IPluginSyncInvokeHost interface instance is null.");
    }
    // Only interfaces declared directly on the instance's class become keys. Interfaces inherited
    // from a superclass, or reached through another interface, are not registered.
    Class[] arrayOfClass = paramPluginSyncInvokeHost.getClass().getInterfaces();
    // A class declaring no interface of its own is rejected.
    if ((arrayOfClass == null) || (arrayOfClass.length <= 0)) {
      throw new IllegalArgumentException("instance not impl interface");
    }
    int j = arrayOfClass.length;
    for (int i = 0; i < j; i++)
    {
      Class localClass = arrayOfClass[i];
      // Skips unrelated interfaces such as Serializable, so only plugin types become keys.
      if (PluginSyncInvokeHost.class.isAssignableFrom(localClass)) {
        pluginInstances.put(localClass, paramPluginSyncInvokeHost);
      }
    }
  }
  
  /**
   * Lookup uses the exact key class. An unregistered class throws NullPointerException naming it.
   * The cast to T is unchecked, so a mismatched T fails later with ClassCastException at the
   * caller.
   */
  public static <T extends PluginSyncInvokeHost> T getPlugin(Class<? extends PluginSyncInvokeHost> paramClass)
  {
    PluginSyncInvokeHost localPluginSyncInvokeHost = pluginInstances.get(paramClass);
    if (localPluginSyncInvokeHost == null) {
      throw new NullPointerException("You should initPluginCommunicator before open plugin > " + paramClass.getSimpleName());
    }
    return (T)localPluginSyncInvokeHost;
  }
  
  /**
   * Each typed getter throws unless its interface was registered directly.
   */
  public static AccountPlugin getAccountPlugin()
  {
    return (AccountPlugin)getPlugin(AccountPlugin.class);
  }
  
  public static BankCardPlugin getBankCardPlugin()
  {
    return (BankCardPlugin)getPlugin(BankCardPlugin.class);
  }
  
  public static NavigationPlugin getNavigationPlugin()
  {
    return (NavigationPlugin)getPlugin(NavigationPlugin.class);
  }
  
  public static SystemPlugin getSystemPlugin()
  {
    return (SystemPlugin)getPlugin(SystemPlugin.class);
  }
  
  public static WebViewPlugin getWebViewPlugin()
  {
    return (WebViewPlugin)getPlugin(WebViewPlugin.class);
  }
  
  public static DeviceInfoPlugin getDeviceInfoPlugin()
  {
    return (DeviceInfoPlugin)getPlugin(DeviceInfoPlugin.class);
  }
  
  public static AppInfoPlugin getAppInfoPlugin()
  {
    return (AppInfoPlugin)getPlugin(AppInfoPlugin.class);
  }
  
  public static CommonPlugin getCommonPlugin()
  {
    return (CommonPlugin)getPlugin(CommonPlugin.class);
  }
  
  public static FeaturePlugin getFeaturePlugin()
  {
    return (FeaturePlugin)getPlugin(FeaturePlugin.class);
  }
  
  public static StartupPlugin getStartupPlugin()
  {
    return (StartupPlugin)getPlugin(StartupPlugin.class);
  }
  
  public static ShareSdkPlugin getShareSdkPlugin()
  {
    return (ShareSdkPlugin)getPlugin(ShareSdkPlugin.class);
  }
  
  public static StatisticsPlugin getStatisticsPlugin()
  {
    return (StatisticsPlugin)getPlugin(StatisticsPlugin.class);
  }
  
  public static ActivityResultPlugin getActivityResultPlugin()
  {
    return (ActivityResultPlugin)getPlugin(ActivityResultPlugin.class);
  }
  
  public static UrlRoutePlugin getUrlRoutePlugin()
  {
    return (UrlRoutePlugin)getPlugin(UrlRoutePlugin.class);
  }
  
  public static DataSyncPlugin getDataSyncPlugin()
  {
    return (DataSyncPlugin)getPlugin(DataSyncPlugin.class);
  }
  
  public static CreditReportPlugin getCreditReportPlugin()
  {
    return (CreditReportPlugin)getPlugin(CreditReportPlugin.class);
  }
  
  public static LogPlugin getLogPlugin()
  {
    return (LogPlugin)getPlugin(LogPlugin.class);
  }
  
  public static WebUrlPlugin getWebUrlPlugin()
  {
    return (WebUrlPlugin)getPlugin(WebUrlPlugin.class);
  }
  
  public static ChannelPlugin getChannelPlugin()
  {
    return (ChannelPlugin)getPlugin(ChannelPlugin.class);
  }
  
  public static ConfigPlugin getConfigPlugin()
  {
    return (ConfigPlugin)getPlugin(ConfigPlugin.class);
  }
  
  public static RouteInterceptorPlugin getRouteInterceptorPlugin()
  {
    return (RouteInterceptorPlugin)getPlugin(RouteInterceptorPlugin.class);
  }
  
  public static WebViewClientPlugin getWebViewClientPlugin()
  {
    return (WebViewClientPlugin)getPlugin(WebViewClientPlugin.class);
  }
  
  public static ShareEntryPlugin getShareEntryPlugin()
  {
    return (ShareEntryPlugin)getPlugin(ShareEntryPlugin.class);
  }
}
