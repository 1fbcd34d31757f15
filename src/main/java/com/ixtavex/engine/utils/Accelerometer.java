/*
 * Turns accelerometer readings into one of four quarter-turn codes held in a static field. start()
 * registers a listener and resets the code to DEG90, sensor events overwrite it, and stop()
 * unregisters; getDirection() reads it without an instance.
 */
package com.ixtavex.engine.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 重力感应：记录设备当前的朝向（0/1/2/3 对应 0/90/180/270 度），供摄像头画面旋转使用
 */
public class Accelerometer {
    public static final int DEG0 = 0;
    public static final int DEG90 = 1;
    public static final int DEG180 = 2;
    public static final int DEG270 = 3;

    /**
     * Shared by every instance and written from the sensor callback, so volatile lets getDirection
     * see the latest value from another thread.
     */
    private static volatile int sDirection = DEG90;

    private final SensorManager mSensorManager;
    private boolean mHasStarted = false;

    private final SensorEventListener mListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            // When neither axis exceeds 3 in magnitude, as with the device lying flat, the
            // previous direction is kept.
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                // The dominant axis picks the code: x=-8, y=2 gives DEG180; x=1, y=9 gives DEG90.
                if (Math.abs(x) > Math.abs(y)) {
                    sDirection = x > 0 ? DEG0 : DEG180;
                } else {
                    sDirection = y > 0 ? DEG90 : DEG270;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public Accelerometer(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static int getDirection() {
        return sDirection;
    }

    public void start() {
        // Repeated start calls register only once; without a sensor service nothing is registered
        // and stop stays a no-op.
        if (mHasStarted || mSensorManager == null) {
            return;
        }
        mHasStarted = true;
        sDirection = DEG90;
        mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (!mHasStarted) {
            return;
        }
        mHasStarted = false;
        mSensorManager.unregisterListener(mListener);
    }
}
