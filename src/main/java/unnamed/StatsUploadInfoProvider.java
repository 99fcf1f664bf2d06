package unnamed;

/**
 * 上传统计数据时附带的设备与应用信息
 */
public interface StatsUploadInfoProvider {

    String getUuid();

    String getPlatform();

    String getOsVersion();

    String getProductName();

    String getVersionName();

    /**
     * Whether events are uploaded; when false, UploadRequestFactory builds no request and the
     * events stay in the database.
     */
    boolean isEnabled();
}
