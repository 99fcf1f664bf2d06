/*
 * Location and quota guide helpers on top of the base loan helper: one decides whether the quota
 * guide red point shows, and the other maps a LocationInfo2 onto a new LocationInfo.
 */
package unnamed;

import com.fenritra.cardniuborrow.helper.BaseFenritraLoanHelper;
import com.fenritra.cardniuborrowbase.model.LocationInfo;

public class LocationInfoHelper extends BaseFenritraLoanHelper {

    public static boolean shouldShowQuotaGuideRedPoint() {
        // True whenever the stored quota guide value differs from the current user name, so the
        // red point shows until that stored value equals the name.
        return StringUtils.isNotEqual(LittleContentPreferences.getLoanQuotaGuideInfo(), AppPreferences.getCurrentUserName());
    }

    /**
     * convert LocationInfo2 to LocationInfo
     *@param locationInfo2 source location info
     */
    public static LocationInfo toLocationInfo(LocationInfo2 locationInfo2) {
        // Null input returns null. Each listed field is copied one to one, though a few setters
        // have other names: the address goes to setAddr, the weather info to setWeather and the
        // temperature to setTemp.
        if (locationInfo2 != null) {
            LocationInfo locationInfo = new LocationInfo();
            locationInfo.setTime(locationInfo2.getTime());
            locationInfo.setLatitude(locationInfo2.getLatitude());
            locationInfo.setLongitude(locationInfo2.getLongitude());
            locationInfo.setRadius(locationInfo2.getRadius());
            locationInfo.setSpeed(locationInfo2.getSpeed());
            locationInfo.setSatelliteNumber(locationInfo2.getSatelliteNumber());
            locationInfo.setDirection(locationInfo2.getDirection());
            locationInfo.setAddr(locationInfo2.getAddress());
            locationInfo.setOperations(locationInfo2.getOperations());
            locationInfo.setCityName(locationInfo2.getCityName());
            locationInfo.setCityCode(locationInfo2.getCityCode());
            locationInfo.setCoorType(locationInfo2.getCoorType());
            locationInfo.setCountryCode(locationInfo2.getCountryCode());
            locationInfo.setCountryName(locationInfo2.getCountryName());
            locationInfo.setFloor(locationInfo2.getFloor());
            locationInfo.setDistrict(locationInfo2.getDistrict());
            locationInfo.setWeather(locationInfo2.getWeatherInfo());
            locationInfo.setTemp(locationInfo2.getTemperature());
            locationInfo.setStreet(locationInfo2.getStreet());
            locationInfo.setStreetNumber(locationInfo2.getStreetNumber());
            locationInfo.setProvince(locationInfo2.getProvince());
            locationInfo.setLocType(locationInfo2.getLocType());
            return locationInfo;
        }

        return null;
    }

}
