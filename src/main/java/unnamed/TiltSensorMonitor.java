/*
 * Listens to the accelerometer to tell whether the device is held upright, and reports a warm-up
 * flag. Each sensor event updates the Y-axis reading, and isPortrait treats 8 m/s² or more as
 * upright. isWarmedUp becomes true 3 seconds after construction, or at once when there is no
 * accelerometer. release unregisters the listener and cancels the pending timer.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public class TiltSensorMonitor implements SensorEventListener {

    private Sensor accelerometer;
    private SensorManager sensorManager;
    private Handler handler;
    private boolean warmupDone;
    public float yAcceleration;

    public TiltSensorMonitor(Context context) {
        registerSensor(context);
    }

    private void registerSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            warmupDone = true;
        }
        // new Handler() binds to the constructing thread's Looper, so the monitor must be built on
        // a thread that has one, and the 3-second timer runs there.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                warmupDone = true;
            }
        }, 3000L);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[1] is the Y-axis acceleration in m/s², which nears gravity, about 9.8, when the
        // phone stands upright.
        yAcceleration = event.values[1];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void release() {
        if (accelerometer != null && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public boolean isPortrait() {
        // Before the first event yAcceleration is 0, so this returns false.
        return yAcceleration >= 8.0f;
    }

    public boolean isWarmedUp() {
        return warmupDone;
    }
}
