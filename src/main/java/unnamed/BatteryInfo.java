package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * 获取电池容量及充电状态
 */
public class BatteryInfo {
    private Context context;

    public BatteryInfo(final Context context) {
        this.context = context;
    }

    /**
     * 获取电池容量
     *
     * @return 电池容量
     */
    public String getBatteryLevel() {
        // Stays -1 when there is no sticky intent, either extra is missing, or the scale is not
        // positive.
        int batteryLevel = -1;
        Intent batteryIntent = getBatteryIntent();
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra("level", -1);
            int scale = batteryIntent.getIntExtra("scale", -1);
            if (level >= 0 && scale > 0) {
                // The level is a percentage of the scale: level 45 with scale 50 gives 90. Integer
                // division rounds down.
                batteryLevel = (level * 100) / scale;
            }
        }
        return String.valueOf(batteryLevel);
    }

    /**
     * 获取充电器状态
     * @return "1" 表示正在通过 AC 或 USB 充电，否则为 "0"
     */
    public String getChargingState() {
        int charging = 0;
        Intent batteryIntent = getBatteryIntent();
        if (batteryIntent != null) {
            // Any other plug value, such as wireless, is reported as "0".
            charging = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        }
        // BatteryManager.BATTERY_PLUGGED_AC 电源适配器：Indicates that the device is plugged in to an AC power adapter.
        // BatteryManager.BATTERY_PLUGGED_USB：Indicates that the device is plugged in to a USB connector.
        return (charging == BatteryManager.BATTERY_PLUGGED_AC || charging == BatteryManager.BATTERY_PLUGGED_USB) ? "1" : "0";
    }

    private Intent getBatteryIntent() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // A null receiver registers nothing. The call only returns the last sticky battery
        // broadcast, or null if there is none.
        return context.registerReceiver(null, intentFilter);
    }
}
