package unnamed;

import java.util.LinkedList;

public class SyncConfig {

    public static volatile boolean enabled = false;

    /**
     * This is the same file path that WebviewLogAgent zips and uploads.
     */
    private final static String dataZipPath = AppPaths.DATA_DIR + "data.zip";

    private static LinkedList<Object> pendingQueue = new LinkedList<>();


    private static volatile String userKey = "";
    private static volatile String sessionKey = "";

    /**
     * 服务器最后同步好的时间
     */
    private static volatile long serverSyncTime = 0;

    /**
     * The field is volatile, so a value set here is visible to other threads. It stays 0 until
     * this is first called.
     */
    public static void setServerSyncTime(long serverSyncTime){
        Logger.debug("setServerSyncTime: " + serverSyncTime);
        SyncConfig.serverSyncTime = serverSyncTime;
    }
}
