/*
 * Exposes the course_tab and course_video_clarity string ids from R under their own names. The
 * text is fetched from the resources with the id. The two course_tab ids also appear in
 * klt.app.shared.base.home.StringRes.
 */
package klt.app.base.common.home;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int course_tab_catalog = R.string.course_tab_catalog;
    public static final int course_tab_comment = R.string.course_tab_comment;
    public static final int course_video_clarity_hd = R.string.course_video_clarity_hd;
    public static final int course_video_clarity_sd = R.string.course_video_clarity_sd;
    public static final int course_video_clarity_smoothing = R.string.course_video_clarity_smoothing;
    public static final int course_video_clarity_ultra_hd = R.string.course_video_clarity_ultra_hd;
    public static final int course_video_clarity_unknown = R.string.course_video_clarity_unknown;
}
