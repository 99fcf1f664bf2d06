/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no package registry serves.
 * Only the members the app calls. Instead of Baidu's positioning service it asks Android's
 * LocationManager: the newest last-known fix of the enabled providers (GPS only when the option
 * opens it), or else the first fix one of them reports. When the option asks for an address it is
 * looked up with android.location.Geocoder. Coordinates are passed on as the provider gives them,
 * labelled with the option's coorType; no datum shift is made. With no provider, no permission or
 * nothing found the result has the type TypeCriteriaException (62), as the SDK reports it.
 * A test may also hand in a fix with setFixedLocation; it is then reported in place of the
 * provider's. Results are delivered on the main thread, after start() or requestLocation().
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private static volatile BDLocation fixedLocation;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean pending;
    private LocationListener updateListener;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Hands in the fix every client reports from now on; null goes back to the providers. */
    public static void setFixedLocation(BDLocation location) {
        fixedLocation = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** Starts the client; the first result follows. */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        locate();
    }

    public synchronized void stop() {
        started = false;
        pending = false;
        removeUpdates();
    }

    /**
     * Asks for one more result: 0 when asked, 1 when the client is not started, 2 without a
     * listener, 6 while a result is still on its way.
     */
    public synchronized int requestLocation() {
        if (!started) {
            return 1;
        }
        if (listeners.isEmpty()) {
            return 2;
        }
        if (pending) {
            return 6;
        }
        locate();
        return 0;
    }

    private void locate() {
        pending = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                lookUp();
            }
        });
    }

    private void lookUp() {
        synchronized (this) {
            if (!started || !pending) {
                return;
            }
        }
        BDLocation fixed = fixedLocation;
        if (fixed != null) {
            deliver(fixed);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            deliver(new BDLocation());
            return;
        }
        List<String> providers = new ArrayList<>();
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                if (LocationManager.GPS_PROVIDER.equals(provider) && !option.isOpenGps()) {
                    continue;
                }
                providers.add(provider);
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (best == null || known.getTime() > best.getTime())) {
                    best = known;
                }
            }
            if (best != null) {
                deliver(toBDLocation(best));
            } else if (providers.isEmpty()) {
                deliver(new BDLocation());
            } else {
                waitForUpdate(manager, providers);
            }
        } catch (SecurityException e) {
            deliver(new BDLocation());
        }
    }

    private void waitForUpdate(final LocationManager manager, List<String> providers) {
        removeUpdates();
        updateListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                removeUpdates();
                deliver(toBDLocation(location));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, 0L, 0f, updateListener, Looper.getMainLooper());
        }
    }

    private void removeUpdates() {
        if (updateListener != null) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                manager.removeUpdates(updateListener);
            }
            updateListener = null;
        }
    }

    private void deliver(BDLocation location) {
        synchronized (this) {
            if (!started || !pending) {
                return;
            }
            pending = false;
        }
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation toBDLocation(Location location) {
        BDLocation result = new BDLocation();
        result.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        result.setLatitude(location.getLatitude());
        result.setLongitude(location.getLongitude());
        if (location.hasAltitude()) {
            result.setAltitude(location.getAltitude());
        }
        result.setRadius(location.getAccuracy());
        result.setSpeed(location.getSpeed());
        if (location.hasBearing()) {
            result.setDirection(location.getBearing());
        }
        result.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(location.getTime() > 0 ? location.getTime() : System.currentTimeMillis())));
        result.setCoorType(option.getCoorType());
        if (option.isNeedAddress()) {
            addAddress(result);
        }
        return result;
    }

    private void addAddress(BDLocation result) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(result.getLatitude(), result.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Address address = addresses.get(0);
            result.setAddrStr(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
            result.setCountry(address.getCountryName());
            result.setCountryCode(address.getCountryCode());
            result.setProvince(address.getAdminArea());
            result.setCity(address.getLocality());
            result.setDistrict(address.getSubLocality());
            result.setStreet(address.getThoroughfare());
            result.setStreetNumber(address.getSubThoroughfare());
        } catch (Exception e) {
            // No address: the fix is reported without one.
        }
    }
}
