package unnamed;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.Test;
import host.AppTestBase;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest extends AppTestBase {

    /**
     * This test's device may locate and has a network fix in Shanghai (31.2304, 121.4737); the
     * helper's singleton, which keeps the location client of the application that first asked for
     * it, starts again.
     */
    @Before
    public void locateOnThisTestsDevice() throws Exception {
        java.lang.reflect.Field instance = LocationHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    @Test
    public void theDeviceFixReachesTheCallerAndIsKept() {
        AtomicReference<LocationInfo2> received = new AtomicReference<>();
        LocationHelper.getInstance().requestLocation(received::set);
        ShadowLooper.idleMainLooper();

        assertNotNull(received.get());
        assertEquals(31.2304, received.get().getLatitude(), 1e-6);
        assertEquals(121.4737, received.get().getLongitude(), 1e-6);
        assertEquals(received.get(), LocationHelper.getInstance().getLocationInfo());
    }

    /** Two requests before the fix: each caller is answered once, and neither again on a later request. */
    @Test
    public void eachRequestIsAnsweredOnceAndNotAgainLater() {
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        AtomicInteger third = new AtomicInteger();
        LocationHelper.getInstance().requestLocation(info -> first.incrementAndGet());
        LocationHelper.getInstance().requestLocation(info -> second.incrementAndGet());
        ShadowLooper.idleMainLooper();
        LocationHelper.getInstance().requestLocation(info -> third.incrementAndGet());
        ShadowLooper.idleMainLooper();

        assertEquals(1, first.get());
        assertEquals(1, second.get());
        assertEquals(1, third.get());
    }
}
