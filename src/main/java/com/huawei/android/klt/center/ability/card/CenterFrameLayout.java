/*
 * A FrameLayout that calls its own click listener when ACTION_UP follows ACTION_DOWN within 100
 * ms, while still passing every event on to its children.
 */
package com.huawei.android.klt.center.ability.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenterFrameLayout extends FrameLayout {
    /**
     * Wall-clock milliseconds of the last ACTION_DOWN; for example, an up 80 ms after it counts as
     * a click, and an up 150 ms after it does not.
     */
    public long lastDownTime;

    public CenterFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // 如果按下和抬起的时间间隔在100ms内，认为是一次点击操作
                if (System.currentTimeMillis() - lastDownTime <= 100) {
                    callOnClick();
                }
                break;
            default:
        }
        // Runs for every event, including a detected click, so children such as a web view still
        // get the full gesture.
        return super.dispatchTouchEvent(event);
    }
}
