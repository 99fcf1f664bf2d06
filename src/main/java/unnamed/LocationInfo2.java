/*
 * Serializable value holder for one location fix: coordinates, accuracy, address parts and
 * metadata. It is filled only through setters, as LocationHelper.toLocationInfo does, and
 * LocationHelper stores instances in its cache. Speed, weatherInfo and temperature have getters
 * but no setters, so nothing in this class assigns them; they stay 0.0f or null and appear that
 * way in toString.
 */
package unnamed;

import java.io.Serializable;

public class LocationInfo2 implements Serializable {
    /**
     * A fixed UID keeps previously serialized instances readable after compatible changes to the
     * class. Changing this value makes already cached objects fail to deserialize.
     */
    private static final long serialVersionUID = -5221046885785395028L;
    /**
     * Time string exactly as supplied by the location result; no format is checked or enforced
     * here.
     */
    private String time;                    //定位时间
    private double altitude;                //海拔
    /**
     * Latitude and longitude are doubles in whatever coordinate system coorType records.
     * toLocationInfo copies both from the same location result.
     */
    private double latitude;                //纬度
    private double longitude;               //经度
    /**
     * Accuracy radius as a float, stored by setRadius without any range check.
     */
    private float radius;                   //定位精度
    /**
     * No method in this class assigns speed, so it keeps its default 0.0f.
     */
    private float speed;          //速度
    private int satelliteNumber; //卫星数
    private float direction;              //手机的方向
    private String address;              //地址信息详情

    /**
     * Holds exactly what setOperations receives, which toLocationInfo takes from the location
     * result's getOperators.
     */
    private int operations;//运营商信息
    private String cityName;                //城市名
    private String cityCode;                //城市编码
    /**
     * Records which coordinate system latitude and longitude are expressed in, as copied from the
     * location result.
     */
    private String coorType;                //坐标系类型

    private String countryCode;
    private String countryName;//国家码、国家名称
    /**
     * Floor is a String, so non-numeric values or null pass through unchanged.
     */
    private String floor;                      //楼层
    private String district;                 //区县
    /**
     * Neither weatherInfo nor temperature has a setter, so both stay null.
     */
    private String weatherInfo;
    private String temperature;
    private String street;//街道
    private String streetNumber;//街道号码
    /**
     * Raw integer type code copied from the location result without any mapping or validation.
     */
    private int locType;//定位类型
    private String province;//省市信息

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * 获取地址信息详情
     */
    public String getAddress() {
        return address;
    }

    /**
     * 设置地址详细信息
     *
     * @param addr 地址信息详情
     */
    public void setAddress(String addr) {
        this.address = addr;
    }

    /**
     * 获取城市代码
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * 设置城市代码
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 获取城市信息
     *
     * @return 城市名称
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * 设置城市信息
     */
    public void setCityName(String city) {
        this.cityName = city;
    }


    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * 获取手机方向
     *
     * @return 手机的方向
     */
    public float getDirection() {
        return direction;
    }

    /**
     * The parameter is named s but sets floor, and the value is stored verbatim, including null.
     */
    public void setFloor(String s) {
        this.floor = s;
    }


    /**
     * 获取楼层信息
     *
     * @return 楼层信息
     */
    public String getFloor() {
        return floor;
    }

    /**
     * 设置定位时间
     *
     * @param time 定位时间
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 获取纬度
     *
     * @return 纬度
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 设置区县信息
     *
     * @param district 待设置的区县信息
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * 获取经度
     *
     * @return 经度
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * 获取运营信息
     */
    public int getOperations() {
        // Reads the same field that setOperations writes.
        return this.operations;
    }

    /**
     * 获取定位精度半径
     *
     * @return 定位精度半径
     */
    public float getRadius() {
        return radius;
    }

    /**
     * 获取卫星信息
     *
     * @return 卫星数
     */
    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    /**
     * 获取速度信息
     *
     * @return 速度
     */
    public float getSpeed() {
        // Returns the default 0.0f, because no method here assigns speed.
        return speed;
    }

    /**
     * 获取定位时间
     *
     * @return 定位完成时的时间
     */
    public String getTime() {
        return time;
    }

    /**
     * 获取定位类型
     *
     * @return 定位类型
     */
    public int getLocType() {
        return locType;
    }

    /**
     * Returns null, because no method in this class assigns weatherInfo.
     */
    public String getWeatherInfo() {
        return weatherInfo;
    }

    /**
     * Returns null, because no method in this class assigns temperature.
     */
    public String getTemperature() {
        return temperature;
    }

    public String getDistrict() {
        return district;
    }

    public double getAltitude() {
        return altitude;
    }

    /**
     * 设置纬度
     *
     * @param latitude 纬度
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * 设置手机方向
     *
     * @param direction 手机的方向
     */
    public void setDirection(float direction) {
        this.direction = direction;
    }

    /**
     * 设置运营信息
     *
     * @param operators 运营信息
     */
    public void setOperations(int operators) {
        this.operations = operators;
    }

    /**
     * 设置经度
     *
     * @param longitude 经度
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * 设置定位精度
     *
     * @param radius 定位精度半径
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * 设置卫星数目信息
     */
    public void setSatelliteNumber(int satelliteNumber) {
        this.satelliteNumber = satelliteNumber;
    }

    /**
     * 设置海拔
     *
     * @param altitude 海拔
     */
    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }


    /**
     * 设置定位类型
     *
     * @param type 定位类型
     */
    public void setLocType(int type) {
        this.locType = type;
    }

    /**
     * Debug string covering every field, including the unassigned speed, weather and temperature.
     * Some labels differ from the field names (LocationInfo, addr, mWeather, temp). String fields
     * are wrapped in single quotes, so an unset city prints as cityName='null'.
     */
    @Override
    public String toString() {
        return "LocationInfo{time='" + time + "', altitude="
                + altitude + ", latitude=" + latitude
                + ", longitude=" + longitude + ", radius=" + radius
                + ", speed=" + speed + ", satelliteNumber="
                + satelliteNumber + ", direction=" + direction
                + ", addr='" + address + "', operations=" + operations
                + ", cityName='" + cityName + "', cityCode='"
                + cityCode + "', coorType='" + coorType
                + "', countryCode='" + countryCode + "', countryName='"
                + countryName + "', floor='" + floor
                + "', district='" + district + "', mWeather='"
                + weatherInfo + "', temp='" + temperature +
                "', street='" + street + "', streetNumber='" + streetNumber
                + "', locType=" + locType + ", province='"
                + province + "'}";
    }
}
