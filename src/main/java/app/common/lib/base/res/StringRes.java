/*
 * Copies the empty-state and list-footer loading string ids from R, fixed when the class loads.
 */
package app.common.lib.base.res;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int host_state_empty = R.string.host_state_empty;
    public static final int host_xlistview_footer_hint_loading = R.string.host_xlistview_footer_hint_loading;
}
