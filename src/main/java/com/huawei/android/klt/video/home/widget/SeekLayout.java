/*
 * FrameLayout whose touch interception an external listener can decide: if the listener returns
 * true for an event, this layout takes the gesture from its children; otherwise FrameLayout's
 * normal interception applies.
 */
package com.huawei.android.klt.video.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeekLayout extends FrameLayout {

    public View.OnTouchListener interceptListener;

    public SeekLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The local copy keeps the null check and the call on the same listener.
        View.OnTouchListener listener = interceptListener;
        if (listener != null && listener.onTouch(this, ev)) return true;
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnInterceptTouchListener(OnTouchListener onInterceptTouchListener) {
        this.interceptListener = onInterceptTouchListener;
    }
}
