/*
 * Large centre play icon. A tap checks the network, hides the icon if it is on screen and asks the
 * main live activity to show its controls. Visibility helpers let the owner show it only for
 * playback content.
 */
package com.huawei.android.klt.live.ui.livewidget.playback;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.common.SystemUtil;
import app.util.NetworkUtils;
import app.animation.DrawableIds;
import app.animation.StringResources;
import app.widget.util.ToastUtils;

public class LivePlayBtnCenter extends AppCompatImageView {

    public LivePlayBtnCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public final boolean isRectVisible() {
        return getLocalVisibleRect(new Rect());
    }

    public final void setupView() {
        setBackground(getResources().getDrawable(DrawableIds.live_icon_play_center));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the tap only shows a toast; the icon stays and the controls
                // are not shown.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.makeToast(SystemUtil.getAppContext(), getResources().getString(StringResources.live_network_die)).show();
                    return;
                }

                // getLocalVisibleRect is true when any part of the view is on screen, so the icon
                // hides only while it is actually visible.
                if (isRectVisible()) {
                    setVisible(false);
                }

                if (getContext() instanceof LiveMainActivity) {
                    ((LiveMainActivity) getContext()).showControls(true);
                }
            }
        });
    }

    /**
     * The context is cast without a check, so this must only be called from LiveMainActivity. The
     * type string must be exactly "playback" to show the icon.
     */
    public void updateVisibilityForPlayback() {
        this.setVisibility(((LiveMainActivity) getContext()).getLiveTypeModel().
                getType().equals("playback") ? VISIBLE : GONE);
    }

    public void setVisible(boolean visible) {
        this.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Inverse of setVisible: true hides the icon.
     */
    public void setHidden(boolean isHidden) {
        this.setVisibility(isHidden ? GONE : VISIBLE);
    }
}
