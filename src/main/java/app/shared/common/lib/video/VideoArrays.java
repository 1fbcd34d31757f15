/*
 * Gives the array id of the video home tab list a constant in this package, taken from R.
 */
package app.shared.common.lib.video;

import com.huawei.android.klt.R;

/** Array resource ids, read from R. */
public final class VideoArrays {
    public static final int video_home_tab_list = R.array.video_home_tab_list;
}
