/*
 * Re-exports view ids from R for the home lists' item views, found with findViewById inside each
 * inflated item. Looking up an id the item layout lacks returns null.
 */
package lib.platform.app.base.home;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_head = R.id.iv_head;
    public static final int iv_live_head = R.id.iv_live_head;
    public static final int iv_living = R.id.iv_living;
    public static final int iv_user_icon = R.id.iv_user_icon;
    public static final int scl_status = R.id.scl_status;
    public static final int tv_author = R.id.tv_author;
    public static final int tv_back_count = R.id.tv_back_count;
    public static final int tv_category = R.id.tv_category;
    public static final int tv_class_status = R.id.tv_class_status;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_live_time = R.id.tv_live_time;
    public static final int tv_live_title = R.id.tv_live_title;
    public static final int tv_peoples = R.id.tv_peoples;
    public static final int tv_reservation = R.id.tv_reservation;
    public static final int tv_status = R.id.tv_status;
    public static final int tv_time = R.id.tv_time;
    /**
     * Reads the same R field as lib.klt.android.base.home.IdRes.tv_title, so both constants hold
     * one id.
     */
    public static final int tv_title = R.id.tv_title;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int tv_view_count = R.id.tv_view_count;
}
