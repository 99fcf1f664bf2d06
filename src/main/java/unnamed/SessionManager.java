package unnamed;

public class SessionManager
{
  private SolverMetrics.MetricsSnapshot session = new SolverMetrics.MetricsSnapshot();
  
  private SessionManager() {}
  
  /**
   * The holder defers creating the instance until getInstance first runs; class initialization
   * makes that creation thread-safe.
   */
  static class Holder
  {
    private static SessionManager INSTANCE = new SessionManager();
  }
  
  public static SessionManager getInstance()
  {
    return Holder.INSTANCE;
  }
  
  public SolverMetrics.MetricsSnapshot getSession()
  {
    return this.session;
  }
  
  /**
   * Replaces the snapshot for every caller sharing the singleton.
   */
  public void setSession(SolverMetrics.MetricsSnapshot paramSessionInfo)
  {
    this.session = paramSessionInfo;
  }
}
