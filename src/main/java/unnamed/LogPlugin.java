package unnamed;

/**
 * Logs a single event given as a string.
 */
public abstract interface LogPlugin
  extends PluginSyncInvokeHost
{
  public abstract void logEvent(String paramString);
}
