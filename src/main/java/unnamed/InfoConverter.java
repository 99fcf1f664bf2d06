package unnamed;

public class InfoConverter
{
    /**
     * Copies each field one by one into a new LocationInfo3. A null source returns null. A field
     * added to both types must also be copied here, or it is dropped silently.
     */
    public static LocationInfo3 convert(LocationInfo2 source)
    {
        LocationInfo3 result = null;
        if (source != null)
        {
            result = new LocationInfo3();
            result.setTime(source.getTime());
            result.setLatitude(source.getLatitude());
            result.setLongitude(source.getLongitude());
            result.setRadius(source.getRadius());
            result.setSpeed(source.getSpeed());
            result.setSatelliteNumber(source.getSatelliteNumber());
            result.setDirection(source.getDirection());
            result.setAddress(source.getAddress());
            result.setOperations(source.getOperations());
            result.setCityName(source.getCityName());
            result.setCityCode(source.getCityCode());
            result.setCoorType(source.getCoorType());
            result.setCountryCode(source.getCountryCode());
            result.setCountryName(source.getCountryName());
            result.setFloor(source.getFloor());
            result.setStreet(source.getStreet());
            result.setStreetNumber(source.getStreetNumber());
            result.setLocType(source.getLocType());
            result.setProvince(source.getProvince());
            result.setWeatherInfo(source.getWeatherInfo());
            result.setTemperature(source.getTemperature());
        }
        return result;
    }
}
