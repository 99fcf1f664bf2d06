package unnamed;

/**
 * Records a named event together with a long value.
 */
public abstract interface StatisticsPlugin
  extends PluginSyncInvokeHost
{
  public abstract void recordEvent(String paramString, long paramLong);
}
