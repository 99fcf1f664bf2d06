package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.fenritra.base.application.BaseApplication;

/** The device's satellite positioning setting. */
public final class GpsUtils {

    private GpsUtils() {
    }

    /** Whether the user has GPS positioning switched on. */
    public static boolean isGpsEnabled() {
        Context context = BaseApplication.getAppContext();
        LocationManager manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (RuntimeException e) {
            Logger.error(e);
            return false;
        }
    }
}
