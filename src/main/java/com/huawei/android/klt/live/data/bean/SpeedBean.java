/*
 * Pairs a playback speed value with its display text.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SpeedBean extends BaseBean {

    /**
     * Defaults to 0 until setSpeed is called, and speedText starts as null.
     */
    public float speed = 0;
    public String speedText;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getSpeedText() {
        return speedText;
    }

    public void setSpeedText(String speedText) {
        this.speedText = speedText;
    }
}
