/*
 * Copies the loading footer and bottom-select dialog layout ids from R, fixed when the class
 * loads.
 */
package app.common.lib.base.res;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int host_loading_black_footer = R.layout.host_loading_black_footer;
    public static final int host_select_bottom_dialog = R.layout.host_select_bottom_dialog;
}
