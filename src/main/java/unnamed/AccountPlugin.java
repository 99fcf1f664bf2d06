package unnamed;

/**
 * Reports the login state and offers logout.
 */
public abstract interface AccountPlugin
  extends PluginSyncInvokeHost
{
  public abstract boolean isLoggedIn();
  
  public abstract void logout();
}
