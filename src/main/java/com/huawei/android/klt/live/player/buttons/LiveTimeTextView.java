/*
 * Text view for the playback time progress that fixes its color from a color resource and its size
 * at 14 when constructed.
 */
package com.huawei.android.klt.live.player.buttons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.shared.base.kit.live.ColorResources;

/**
 * 直播间播放控制界面时间进度展示
 *
 */

public class LiveTimeTextView extends AppCompatTextView {
    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public LiveTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(context.getResources().getColor(ColorResources.live_color_progress_time));
        // setTextSize(float) uses scaled sp units, so the 14 follows the user's font scale.
        setTextSize(14);
    }
}
