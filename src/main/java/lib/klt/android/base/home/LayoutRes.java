/*
 * Re-exports four layout resource ids from R, each to be inflated with LayoutInflater. The
 * constant names match their R fields one to one.
 */
package lib.klt.android.base.home;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int course_catalog_item_view = R.layout.course_catalog_item_view;
    public static final int course_learning_auth_view = R.layout.course_learning_auth_view;
    public static final int course_sign_up_user_header_item = R.layout.course_sign_up_user_header_item;
    public static final int course_sign_up_view = R.layout.course_sign_up_view;
}
