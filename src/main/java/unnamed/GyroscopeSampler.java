/*
 * Samples the gyroscope after start(), turning each reading into per-axis angles in degrees and
 * keeping the sample whose summed absolute angle is largest; each new maximum is also stored
 * through SessionManager. The anonymous listener shares eventCount, lastTimestamp and data with
 * start and stop, and after EVENT_COUNT counted events the next event unregisters it. getData
 * gives the current maximum, or a zero sample before any start.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Locale;

/**
 * 陀螺仪数据收集
 *
 */
public class GyroscopeSampler {

    /**
     * Ten events are counted per run; the eleventh unregisters the listener instead of being read.
     */
    private static final int EVENT_COUNT = 10;

    private SensorManager sensorManager;

    private SensorEventListener listener;

    private Context context;

    private SensorData data;

    private long lastTimestamp;

    /**
     * Counts every event with a non-null sensor since the last stop, not only gyroscope events.
     */
    private int eventCount;

    public GyroscopeSampler(Context context) {
        this.context = context;
        this.eventCount = 0;
    }

    /**
     * 开始
     */
    public void start() {
        Logger.log("SensorData, startTime", System.currentTimeMillis() + "");
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A run still going is stopped first; its listener would otherwise stay registered for good.
        if (listener != null) {
            stop();
        }
        // Because each run starts from a zero sample, the first reading is kept only if its summed
        // magnitude is above zero.
        data = new SensorData();
        listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                if (sensorEvent.sensor != null) {
                    // When this check triggers stop, the event itself is dropped.
                    if (eventCount >= EVENT_COUNT) {
                        stop();
                    } else {
                        eventCount++;
                        if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                            // The first gyroscope event only records its timestamp, because there
                            // is no earlier one to give an interval.
                            if (lastTimestamp != 0) {
                                // Example: timestamps 20,000,000 apart give dT = 20,000,000 × 1e-8
                                // = 0.2, so an axis value of 0.5 becomes 0.1 below.
                                final float dT = (sensorEvent.timestamp - lastTimestamp) * 1e-8f;

                                // Axis of the rotation sample, not normalized yet.
                                float axisX = sensorEvent.values[0];
                                float axisY = sensorEvent.values[1];
                                float axisZ = sensorEvent.values[2];

                                // Integrate the angular speed over the timestep to get the rotation angle
                                axisX = axisX * dT;
                                axisY = axisY * dT;
                                axisZ = axisZ * dT;

                                // Converts as if the scaled values were radians; 0.1 becomes about
                                // 5.73 degrees.
                                axisX = (float) Math.toDegrees(axisX);
                                axisY = (float) Math.toDegrees(axisY);
                                axisZ = (float) Math.toDegrees(axisZ);

                                if (data == null) {
                                    data = new SensorData(axisX, axisY, axisZ);
                                    SessionManager.getInstance().setSession(data);
                                } else {
                                    SensorData newData = new SensorData(axisX, axisY, axisZ);
                                    // The comparison is strict, so a sample of equal magnitude
                                    // keeps the older one and triggers no session update.
                                    if (newData.isLargerThan(data)) {
                                        data = newData;
                                        SessionManager.getInstance().setSession(data);
                                    }
                                }
                            }
                            lastTimestamp = sensorEvent.timestamp;
                        }
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * 停止
     */
    private void stop() {
        // Resetting here lets the next start count a fresh set of ten events.
        eventCount = 0;
        sensorManager.unregisterListener(listener);
    }

    public SensorData getData() {
        // Returns a new zero sample rather than null when no run has stored one.
        return data == null ? new SensorData() : data;
    }

    /**
     * 传感器数据
     */
    public static class SensorData {

        private float angleX;
        private float angleY;
        private float angleZ;

        public SensorData() {
            angleX = 0;
            angleY = 0;
            angleZ = 0;
        }

        public SensorData(float angleX, float angleY, float angleZ) {
            this.angleX = angleX;
            this.angleY = angleY;
            this.angleZ = angleZ;
        }

        /**
         * @param data 另一组数据
         * @return 此数据的幅值较之另一组数据是否要大
         */
        public boolean isLargerThan(SensorData data) {
            // Compares sums of absolute angles: (1, -2, 0.5) sums to 3.5 and beats (3, 0, 0) at 3,
            // even though its largest single angle is smaller.
            return (Math.abs(this.angleX) + Math.abs(this.angleY) + Math.abs(this.angleZ)) > (Math.abs(data.angleX) + Math.abs(data.angleY) + Math.abs(data.angleZ));
        }

        public float getAngleX() {
            return angleX;
        }

        public float getAngleY() {
            return angleY;
        }

        public float getAngleZ() {
            return angleZ;
        }

        @Override
        public String toString() {
            return "SensorData{"
                    + "sensorX=" + angleX
                    + ", sensorY=" + angleY
                    + ", sensorZ=" + angleZ
                    + '}';
        }

        public String toFormattedString() {
            // Locale.CHINA keeps the decimal point as '.', and %f prints six decimals, e.g.
            // "(1.000000, -2.000000, 0.500000)".
            return String.format(Locale.CHINA, "(%f, %f, %f)", angleX, angleY, angleZ);
        }

    }

}
