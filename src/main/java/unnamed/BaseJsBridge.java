package unnamed;

import org.json.JSONObject;

/**
 * Shared types of the app's JS bridges.
 */
public abstract class BaseJsBridge {

    /** Receives a location as the JSON the bridges send on (latitude, longitude, city...). */
    public interface LocationCallback {
        void onLocationData(JSONObject data);
    }
}
