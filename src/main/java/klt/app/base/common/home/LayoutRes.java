/*
 * Exposes one layout id from R, keeping its name.
 */
package klt.app.base.common.home;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int course_video_speed_or_clarity_item = R.layout.course_video_speed_or_clarity_item;
}
