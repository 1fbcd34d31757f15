/*
 * Image button that toggles a selected state for playback content. At construction it reads the
 * live type from a hosting LiveBaseActivity, shows itself only for playback, sets its selector
 * background and installs a click listener. A click without internet shows a toast and changes
 * nothing. Otherwise the click flips the selected state and reports the new value to a hosting
 * LiveMainActivity.
 */
package com.huawei.android.klt.live.player.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.util.NetworkUtils;
import app.common.SystemUtil;
import app.animation.DrawableIds;
import app.animation.StringResources;
import app.widget.util.ToastUtils;

/**
 * 播放按钮
 */

public class LivePlayButton extends AppCompatImageButton {

    public static final String TAG = LivePlayButton.class.getSimpleName();

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public LivePlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Visibility, background and the click listener are all set once here at construction, not
        // on later attach.
        initView();
    }

    public final void initView() {
        String liveType;
        // Any other context falls back to live, which leaves the button hidden.
        if (getContext() instanceof LiveBaseActivity) {
            liveType = ((LiveBaseActivity) getContext()).getLiveTypeModel().getLiveType();
        } else {
            liveType = "live";
        }
        // Only the exact string playback makes it visible; for example, live gives GONE.
        setVisibility(liveType.equals("playback") ? VISIBLE : GONE);

        setBackground(getResources().getDrawable(DrawableIds.live_selector_video_play));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without internet the selected state is left as it was, so the activity is not
                // notified.
                if (!NetworkUtils.hasInternetCapability()) {
                    ToastUtils.makeToast(SystemUtil.getContext(),
                            getResources().getString(StringResources.live_network_die)).show();
                } else {

                    // Example: selected true becomes false and onPlayButtonSelected(false) is
                    // called. Outside LiveMainActivity the state still flips but no callback is
                    // made.
                    if (isSelected()) {
                        setSelected(false);
                        if (getContext() instanceof LiveMainActivity) {
                            ((LiveMainActivity) getContext()).onPlayButtonSelected(false);
                        }
                    } else {
                        setSelected(true);
                        if (getContext() instanceof LiveMainActivity) {
                            ((LiveMainActivity) getContext()).onPlayButtonSelected(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 给选中状态
     */
    public void setSelectedStatus(boolean selectedStatus) {
        // Sets the state directly without calling onPlayButtonSelected, so updates made in code do
        // not echo back to the activity.
        setSelected(selectedStatus);
    }
}
