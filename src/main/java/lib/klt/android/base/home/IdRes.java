/*
 * Re-exports view ids from R for findViewById lookups in the home package's views. An id finds a
 * view only inside the inflated tree it is searched in. An id missing from that tree gives null.
 */
package lib.klt.android.base.home;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    public static final int btn_study = R.id.btn_study;
    public static final int image_header = R.id.image_header;
    public static final int iv_arrow = R.id.iv_arrow;
    public static final int iv_lock = R.id.iv_lock;
    public static final int iv_status = R.id.iv_status;
    public static final int l_last_time = R.id.l_last_time;
    public static final int tv_day_1 = R.id.tv_day_1;
    public static final int tv_day_2 = R.id.tv_day_2;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_duration = R.id.tv_duration;
    public static final int tv_hour_1 = R.id.tv_hour_1;
    public static final int tv_hour_2 = R.id.tv_hour_2;
    public static final int tv_learner_header_list = R.id.tv_learner_header_list;
    public static final int tv_min_1 = R.id.tv_min_1;
    public static final int tv_min_2 = R.id.tv_min_2;
    public static final int tv_second_1 = R.id.tv_second_1;
    public static final int tv_second_2 = R.id.tv_second_2;
    public static final int tv_study = R.id.tv_study;
    public static final int tv_study_count = R.id.tv_study_count;
    public static final int tv_tag = R.id.tv_tag;
    public static final int tv_timer = R.id.tv_timer;
    /**
     * Reads the same R field as lib.platform.app.base.home.IdRes.tv_title, so both constants hold
     * one id and either may be used.
     */
    public static final int tv_title = R.id.tv_title;
}
