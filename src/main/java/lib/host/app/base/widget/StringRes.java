/*
 * Re-exports string resource ids from R. They are ids to pass to getString, not the text itself.
 */
package lib.host.app.base.widget;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int host_btn_confirm = R.string.host_btn_confirm;
    /**
     * Reads the same R field as lib.klt.app.base.widget.StringRes, so both constants hold one id.
     */
    public static final int host_empty_error_404 = R.string.host_empty_error_404;
    public static final int host_select_confirm = R.string.host_select_confirm;
    public static final int host_select_num = R.string.host_select_num;
}
