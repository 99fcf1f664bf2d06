package unnamed;

/**
 * The battery level and charging state last read by a page, shared with the H5 bridge.
 */
public class PowerInfo {
    private static final PowerInfo INSTANCE = new PowerInfo();

    private String power;
    private String batteryStatus;

    private PowerInfo() {
    }

    public static PowerInfo getInstance() {
        return INSTANCE;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }
}
