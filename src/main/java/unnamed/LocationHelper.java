/*
 * Singleton around the location SDK's LocationClient that performs one-shot location requests and
 * keeps the latest result both in memory and in a SharedPrefsHelper cache. requestLocation
 * registers a listener, starts the client and asks for a fix. When the fix arrives, the listener
 * stops the client, unregisters every listener, converts the result to LocationInfo2, stores it
 * and passes it to the caller's callback. getInstance must run first, because initClient is the
 * only place locationClient is assigned.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenritra.base.application.BaseApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定位管理
 */
public class LocationHelper {
    /**
     * Assigned only inside the synchronized getInstance.
     */
    private static volatile LocationHelper instance;
    private LocationClient locationClient;
    /**
     * Most recently registered listener. startClient and stopClient act only while it is non-null,
     * and stopClient resets it, so it works as an "active request" flag.
     */
    private BDLocationListener locationListener;
    /**
     * Every listener registered since the last stop. Being a copy-on-write list, iterating it in
     * stopClient works on a snapshot and does not fail if registerListener adds to it at the same
     * time.
     */
    private final List<BDLocationListener> registeredListeners = new CopyOnWriteArrayList<>();
    private LocationInfo2 locationInfo;
    /**
     * Cache built from the application context when the singleton is constructed.
     * cacheLocationInfo and loadCachedLocationInfo read and write the same key in it.
     */
    private SharedPrefsHelper cache = SharedPrefsHelper.get(
            BaseApplication.getAppContext(), "acache_lbs_location_info");

    private LocationHelper() {

    }

    /**
     * 获取当前地理位置
     *
     * @return 当前地理位置
     */
    public LocationInfo2 getLocationInfo() {
        return locationInfo;
    }

    /**
     * 设置当前地理位置
     *
     * @param locationInfo 当前地理位置
     */
    public void setLocationInfo(LocationInfo2 locationInfo) {
        // The in-memory copy updates immediately, while the cache write is handed to
        // RxUtils.runAsync, so loadCachedLocationInfo may still return the previous value for a
        // moment.
        this.locationInfo = locationInfo;
        cacheLocationInfo(locationInfo);
    }

    /**
     * 将最新定位异步缓存于本地
     */
    private void cacheLocationInfo(final LocationInfo2 locationInfo) {
        // A null location is not cached, so setLocationInfo(null) clears the in-memory value but
        // leaves the last persisted one in place.
        if (locationInfo != null && cache != null) {
            RxUtils.runAsync(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("更新定位缓存...");
                    cache.put("key_acache_lbs_location_info", locationInfo);
                }
            });
        }
    }

    /**
     * 加载最新定位缓存
     */
    public LocationInfo2 loadCachedLocationInfo() {
        // Reads only the persisted copy written by cacheLocationInfo and never consults or updates
        // the in-memory locationInfo.
        return (LocationInfo2) cache.getAsObject("key_acache_lbs_location_info");
    }

    /**
     * 注册位置监听器
     *
     * @param listener 位置监听器
     */
    public void registerListener(BDLocationListener listener) {
        // Needs locationClient from initClient, or this line fails. Setting locationListener here
        // is what lets startClient proceed.
        this.locationListener = listener;
        registeredListeners.add(listener);
        locationClient.registerLocationListener(listener);
    }

    /**
     * 请求定位
     *
     * @param locationCallback 接收定位结果
     */
    public void requestLocation(final LocationCallback locationCallback) {
        // The listener is one-shot. Its first fix triggers stopClient, which unregisters it along
        // with every other registered listener.
        registerListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Stopping happens before the callback, so a callback that calls requestLocation
                // again starts from an empty listener list.
                stopClient();
                LocationInfo2 info = toLocationInfo(bdLocation);
                setLocationInfo(info);
                if (locationCallback != null) {
                    locationCallback.onLocationReceived(info);
                }
            }
        });
        // The order matters: registerListener must set locationListener before startClient, which
        // does nothing while that field is null.
        startClient();
        // The int result of requestSingleLocation is discarded here.
        requestSingleLocation();
    }

    /**
     * The first call constructs and initializes the client while holding the class lock, so no
     * caller of this method gets an instance whose locationClient is unset.
     */
    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
            instance.initClient();
        }
        return instance;
    }

    private void initClient() {
        // Uses the application context so the client is not tied to any activity.
        locationClient = new LocationClient(
                BaseApplication.getAppContext().getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll");
        // Requesting address data with type "all" is what supplies the address, city, street and
        // district values that toLocationInfo copies.
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        locationClient.setLocOption(option);
    }

    /**
     * 开启定位
     */
    public void startClient() {
        if (locationClient != null && locationListener != null) {
            // A failure in start() is only logged and is not reported to the request's callback.
            try {
                locationClient.start();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * 停止定位
     */
    public void stopClient() {
        if (locationClient != null && locationListener != null) {
            // Unregisters every listener collected since the last stop, not just locationListener,
            // then stops the client and clears the active flag.
            for (BDLocationListener listener : registeredListeners) {
                locationClient.unRegisterLocationListener(listener);
            }
            registeredListeners.clear();
            locationClient.stop();
            locationListener = null;
        }
    }

    /**
     * 请求单次定位
     */
    synchronized public int requestSingleLocation() {
        // Synchronized on this instance. It returns the client's result code unchanged.
        return locationClient.requestLocation();
    }

    /**
     * 转换为轻量级定位类
     *
     * @param location 百度定位结果
     * @return 轻量级定位类对象
     */
    public static LocationInfo2 toLocationInfo(BDLocation location) {
        // Copies the result field by field; location must be non-null. Speed, weather and
        // temperature are not set here, so they keep their defaults of 0 or null.
        LocationInfo2 info = new LocationInfo2();
        info.setAddress(location.getAddrStr());
        info.setCityCode(location.getCityCode());
        info.setCityName(location.getCity());
        info.setCoorType(location.getCoorType());
        info.setProvince(location.getProvince());
        info.setCountryCode(location.getCountryCode());
        info.setCountryName(location.getCountry());
        info.setDirection(location.getDirection());
        info.setFloor(location.getFloor());
        info.setRadius(location.getRadius());
        info.setLatitude(location.getLatitude());
        info.setTime(location.getTime());
        info.setSatelliteNumber(location.getSatelliteNumber());
        info.setOperations(location.getOperators());
        info.setLocType(location.getLocType());
        info.setLongitude(location.getLongitude());
        info.setStreet(location.getStreet());
        info.setStreetNumber(location.getStreetNumber());
        info.setDistrict(location.getDistrict());
        info.setAltitude(location.getAltitude());
        return info;
    }
}
