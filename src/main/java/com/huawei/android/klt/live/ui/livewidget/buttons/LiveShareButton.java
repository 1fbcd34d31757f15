/*
 * Image button whose tap is routed by the hosting activity. The main live screen opens its share
 * dialog, the prepare screen opens live settings, and the detail screen shares the live. The first
 * two also record a click event first.
 */
package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.android.klt.live.ui.activity.LiveDetailActivity;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.activity.LivePrepareActivity;

import app.analytics.EventTracker2;
import app.util.ClickUtils;

/**
 * Share Button
 */
public class LiveShareButton extends AppCompatImageView implements View.OnClickListener {

    public static final String TAG = LiveShareButton.class.getSimpleName();

    public LiveShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped by ClickUtils before any tracking or navigation.
        if (ClickUtils.isFastClick()) return;
        handleShareClick(v);
    }

    /**
     * The context type is checked in order, and any other host makes the tap do nothing. The
     * detail screen sends no tracking event.
     */
    public final void handleShareClick(View v) {
        if (getContext() instanceof LiveMainActivity) {
            EventTracker2.getInstance().trackClick("07221001", v);
            ((LiveMainActivity) getContext()).openShareDialog();
        } else if (getContext() instanceof LivePrepareActivity) {
            EventTracker2.getInstance().trackClick("072112", v);
            ((LivePrepareActivity) getContext()).openLiveSettings();
        } else if (getContext() instanceof LiveDetailActivity) {
            ((LiveDetailActivity) getContext()).shareLive();
        }
    }
}
