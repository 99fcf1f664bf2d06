package unnamed;

public class SessionManager
{
  private GyroscopeSampler.SensorData session = new GyroscopeSampler.SensorData();
  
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
  
  public GyroscopeSampler.SensorData getSession()
  {
    return this.session;
  }
  
  /**
   * Replaces the snapshot for every caller sharing the singleton.
   */
  public void setSession(GyroscopeSampler.SensorData paramSessionInfo)
  {
    this.session = paramSessionInfo;
  }
}
