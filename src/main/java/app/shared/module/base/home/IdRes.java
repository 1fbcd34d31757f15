/*
 * View ids from R for item views such as cover, head, author and live status. A view looked up
 * with one of these exists only if the inflated layout declares that id; otherwise findViewById
 * returns null.
 */
package app.shared.module.base.home;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    public static final int iv_class_bg = R.id.iv_class_bg;
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_head = R.id.iv_head;
    public static final int iv_living = R.id.iv_living;
    public static final int iv_vip_icon = R.id.iv_vip_icon;
    public static final int scl_status = R.id.scl_status;
    public static final int tv_author = R.id.tv_author;
    public static final int tv_class_peoples = R.id.tv_class_peoples;
    public static final int tv_class_title = R.id.tv_class_title;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_first_class_attend = R.id.tv_first_class_attend;
    public static final int tv_live_status = R.id.tv_live_status;
    public static final int tv_start = R.id.tv_start;
    public static final int tv_start_date = R.id.tv_start_date;
    public static final int tv_start_time = R.id.tv_start_time;
    public static final int tv_watcher = R.id.tv_watcher;
}
