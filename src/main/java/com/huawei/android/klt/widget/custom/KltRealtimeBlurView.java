/*
 * Blur view that lets the caller pick which window is blurred and keeps blur failures from
 * escaping. An explicit decor view wins over one taken from a set activity, and the base class
 * lookup is used only when neither is set. Exceptions from blurring, preparing and releasing are
 * caught, so a failed step leaves the view drawn without a fresh blur.
 */
package com.huawei.android.klt.widget.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.github.mmin18.widget.RealtimeBlurView;
import com.huawei.android.klt.core.log.LogTool;

public class KltRealtimeBlurView extends RealtimeBlurView {
    public static final String TAG = KltRealtimeBlurView.class.getSimpleName();
    public Activity currActivity;
    public View decorView;

    public KltRealtimeBlurView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public View getActivityDecorView() {
        // Checked first, so a decor view set through setDecorView overrides any activity set
        // through setCurrActivity.
        View view = this.decorView;
        if (view != null) {
            return view;
        }
        Activity activity = this.currActivity;
        if (activity != null) {
            return activity.getWindow().getDecorView();
        }
        return super.getActivityDecorView();
    }

    @Override
    public void blur(Bitmap input, Bitmap output) {
        try {
            super.blur(input, output);
        } catch (Exception e) {
            // The failure is only logged, leaving the output bitmap in whatever state the base
            // call left it.
            LogTool.i(TAG, "error" + e.getMessage());
        }
    }

    @Override
    public boolean prepare() {
        try {
            return super.prepare();
        } catch (Exception e) {
            // Reporting false on any exception takes the same path as a base class that cannot
            // prepare.
            return false;
        }
    }

    @Override
    public void release() {
        try {
            super.release();
        } catch (Exception ignored) {
        }
    }

    public void setCurrActivity(Activity activity) {
        this.currActivity = activity;
    }

    public void setDecorView(View view) {
        this.decorView = view;
    }
}
