package unnamed;

import android.content.Context;

/**
 * 统计模块的配置
 */
public class BigDataConfig {

    /**
     * Where the events are kept (database name and version, in the context's databases) and what
     * an upload carries about the device.
     */
    public static class CountParam {
        public Context context;
        public String databaseName;
        public int version;
        public StatsUploadInfoProvider userInfoProvider;
        public EventDaoProvider eventDaoProvider;
        public LogListener logListener;
    }
}
