/*
 * ViewFlipper whose detach catches any Throwable from the superclass's detach and stops flipping
 * instead, so no error propagates from detaching.
 */
package com.huawei.android.klt.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class KltViewFlipper extends ViewFlipper {

    public KltViewFlipper(Context context) {
        super(context);
    }

    public KltViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (Throwable e) {
            stopFlipping();
        }
    }
}
