/*
 * Watches the accelerometer and asks a listener to refocus once the device comes to rest after a
 * movement. startListening clears the motion state and registers this object for sensor events.
 * Each onSensorChanged call compares the new reading with the previous one to decide whether the
 * device is moving or still. It fires onFocusTriggered once per movement, after the device has
 * been still long enough. lockFocus suppresses triggers until unlockFocus, and stopListening
 * unregisters.
 */
package app.camera.control;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.huawei.android.klt.core.log.LogTool;

import app.common.SystemUtil;

public class AutoFocusManager implements SensorEventListener {

    private static final String TAG = "AutoFocusManager";
    /**
     * Readings are truncated to ints, so the distance is the square root of an integer: a one-unit
     * change on one axis gives 1 and stays still, while one unit on two axes gives about 1.414 and
     * counts as moving.
     */
    private static final double THRESHOLD = 1.4;
    private static final long DELAY_TIME = 500L;

    public long lastStableTime = 0;
    public int lastX, lastY, lastZ;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public FocusListener focusListener;

    private static final int MOTION_IDLE = 0;
    private static final int MOTION_STABLE = 1;
    private static final int MOTION_MOVING = 2;

    public int motionState = MOTION_IDLE;
    public boolean focusLocked = false;
    public boolean focusPending = false;
    public boolean enabled = true;

    public interface FocusListener {
        void onFocusTriggered();
    }

    public AutoFocusManager() {
        // If the sensor service is unavailable, accelerometer stays null and both listen methods
        // skip registration.
        sensorManager = (SensorManager) SystemUtil.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void lockFocus() {
        focusLocked = true;
        LogTool.debugWithTag("AutoFocusManager", "lock focus.");
    }

    public void stopListening() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this, accelerometer);
        }
    }

    public void startListening() {
        resetState();
        if (sensorManager != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public final void resetState() {
        motionState = MOTION_IDLE;
        focusPending = false;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    public void setFocusListener(FocusListener listener) {
        focusListener = listener;
    }

    public void unlockFocus() {
        focusLocked = false;
        LogTool.debugWithTag("AutoFocusManager", "unlock focus.");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER || !enabled) {
            return;
        }

        if (focusLocked) {

            // Clearing state on each locked event makes the first reading after unlockFocus a
            // fresh reference and drops any pending focus.
            resetState();
            return;
        }

        int x = (int) event.values[0];
        int y = (int) event.values[1];
        int z = (int) event.values[2];
        long currentTime = System.currentTimeMillis();

        if (motionState == MOTION_IDLE) {
            motionState = MOTION_STABLE;
            lastStableTime = currentTime;
            lastX = x;
            lastY = y;
            lastZ = z;
            return;
        }

        int deltaX = Math.abs(lastX - x);
        int deltaY = Math.abs(lastY - y);
        int deltaZ = Math.abs(lastZ - z);
        double delta = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

        if (delta > THRESHOLD) {

            motionState = MOTION_MOVING;
        } else {

            // After a movement, focus once the device has stayed still for longer than DELAY_TIME
            if (motionState == MOTION_MOVING) {
                lastStableTime = currentTime;
                focusPending = true;

            }

            // Example: still again at t=1000 sets lastStableTime to 1000; a still sample at 1400
            // waits and one at 1600 fires; renewed motion before then keeps focusPending set and
            // restarts the wait at the next still sample.
            if (focusPending && currentTime - lastStableTime > DELAY_TIME && !focusLocked) {
                focusPending = false;
                if (null != focusListener) {
                    focusListener.onFocusTriggered();
                }

                LogTool.debugWithTag(TAG, "mobile phone focusing.");
            }

            motionState = MOTION_STABLE;
        }

        // Updated on every sample, so motion is measured between consecutive readings rather than
        // from the rest position.
        lastX = x;
        lastY = y;
        lastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
