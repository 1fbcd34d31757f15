/*
 * Exposes common drawable resource ids as constants from the generated R class: a placeholder,
 * play and pause icons, screen lock and unlock icons, horizontal and vertical line icons, and a
 * back-support-play combination. Each value equals the R.drawable field of the same name.
 */
package com.huawei.android.klt.common;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    public static final int common_back_support_play_combination = R.drawable.common_back_support_play_combination;
    public static final int common_placeholder = R.drawable.common_placeholder;
    public static final int common_video_play = R.drawable.common_video_play;
    public static final int course_common_screen_locked = R.drawable.course_common_screen_locked;
    public static final int course_common_screen_unlock = R.drawable.course_common_screen_unlock;
    public static final int course_common_video_pause = R.drawable.course_common_video_pause;
    public static final int course_common_video_play = R.drawable.course_common_video_play;
    public static final int ic_common_horizontal_line = R.drawable.ic_common_horizontal_line;
    public static final int ic_common_vertical_line = R.drawable.ic_common_vertical_line;
}
