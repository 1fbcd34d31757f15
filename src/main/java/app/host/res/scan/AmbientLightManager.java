/*
 * Drives the camera torch from ambient light. start registers this listener for the default light
 * sensor and remembers the CameraManager. Each sensor event compares the reading with two
 * thresholds and calls setTorch. stop unregisters the listener and forgets the manager. Readings
 * between the thresholds change nothing, so the torch does not flicker around a single level.
 */
package app.host.res.scan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.host.res.scan.camera.CameraManager;

/**
 * Turns the scanner's torch on in the dark and off again in good light, by the light sensor.
 */
public class AmbientLightManager implements SensorEventListener {
    /**
     * Together with BRIGHT_ENOUGH_LUX this leaves a gap: at 100 lux a torch that is on stays on
     * and one that is off stays off.
     */
    public static final float TOO_DARK_LUX = 45.0f;
    public static final float BRIGHT_ENOUGH_LUX = 450.0f;

    public final Context context;
    public CameraManager cameraManager;
    public Sensor lightSensor;

    public AmbientLightManager(Context context) {
        this.context = context;
    }

    /**
     * The manager is stored even when no light sensor exists, but then no events arrive and the
     * torch is never switched.
     */
    public void start(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (lightSensor != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            lightSensor = null;
        }
        cameraManager = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For TYPE_LIGHT the first value is the illuminance in lux.
        float lux = event.values[0];
        // Read once into a local, so a stop that nulls the field cannot take effect between the
        // null check and the setTorch call.
        CameraManager manager = cameraManager;
        if (manager == null) {
            return;
        }
        if (lux <= TOO_DARK_LUX) {
            manager.setTorch(true);
        } else if (lux >= BRIGHT_ENOUGH_LUX) {
            manager.setTorch(false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // the torch follows the light level only
    }
}
