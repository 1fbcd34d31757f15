/*
 * Exposes four R.string ids as public static final fields, each equal to its R.string namesake.
 */
package unnamed;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int host_micro_local_video_play_tip = R.string.host_micro_local_video_play_tip;
    public static final int host_tip_video_surplus_5_sec = R.string.host_tip_video_surplus_5_sec;
    public static final int host_video_address_not_find = R.string.host_video_address_not_find;
    public static final int host_video_switch_local_resource = R.string.host_video_switch_local_resource;
}
