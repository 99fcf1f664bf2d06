package unnamed;

/**
 * A housing fund the loan module recommends, shown in the card list as an entry of type 5
 * (LoanUrlBuilder turns these back into LoanFundInfo).
 */
public class LoanProductData extends CardItem {

    private static final long serialVersionUID = 1L;

    public static final int TYPE = 5;

    private String fundName;
    private String userName;
    /** The city ids of the fund, comma-separated. */
    private String cityId;
    private String latitude;
    private String fundUdid;

    public LoanProductData() {
        setType(TYPE);
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getFundUdid() {
        return fundUdid;
    }

    public void setFundUdid(String fundUdid) {
        this.fundUdid = fundUdid;
    }
}
