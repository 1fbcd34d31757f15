/*
 * Copies view ids from R under the same names, so views can be found with findViewById through
 * this class; the values are fixed when the class loads.
 */
package app.common.android.base.center;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class CenterIds {
    /**
     * Names match R's one for one, so removing or renaming an id in a layout breaks the build at
     * its line here.
     */
    public static final int iv_certificate = R.id.iv_certificate;
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_is_finish = R.id.iv_is_finish;
    public static final int iv_study_map_more = R.id.iv_study_map_more;
    public static final int map_item = R.id.map_item;
    public static final int tv_go_on_study = R.id.tv_go_on_study;
    public static final int tv_map_model = R.id.tv_map_model;
    public static final int tv_member_count = R.id.tv_member_count;
    public static final int tv_progress = R.id.tv_progress;
    public static final int tv_time_end = R.id.tv_time_end;
    public static final int tv_title = R.id.tv_title;
}
