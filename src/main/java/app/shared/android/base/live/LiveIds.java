/*
 * Re-exports five view ids from the generated R class as int constants, so code in this package
 * can refer to them without importing R itself.
 */
package app.shared.android.base.live;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class LiveIds {
    public static final int live_full_setting_btn = R.id.live_full_setting_btn;
    public static final int live_full_share_btn = R.id.live_full_share_btn;
    public static final int live_full_video_btn = R.id.live_full_video_btn;
    public static final int live_fullscreen_audio_mode_btn = R.id.live_fullscreen_audio_mode_btn;
    public static final int live_fullscreen_back = R.id.live_fullscreen_back;
}
