package unnamed;

public final class SyncTimeManager
{
  private static boolean dataSynced = false;
  private static final String dataZipPath = AppPaths.DATA_DIR + "data.zip";
  private static long serverSyncTime;
  
  /**
   * Logs each value before storing it in the process-wide static field.
   */
  public static void setServerSyncTime(long paramLong)
  {
    Logger.debug("setServerSyncTime: " + paramLong);
    serverSyncTime = paramLong;
  }
}
