package unnamed;

/**
 * Answers whether the feature named by the string is enabled.
 */
public abstract interface FeaturePlugin
  extends PluginSyncInvokeHost
{
  public abstract boolean isFeatureEnabled(String paramString);
}
