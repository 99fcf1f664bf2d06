package unnamed;

/**
 * Reports the login state and offers logout4.
 */
public abstract interface AccountPlugin
  extends PluginSyncInvokeHost
{
  public abstract boolean isLoggedIn();
  
  public abstract void logout4();
}
