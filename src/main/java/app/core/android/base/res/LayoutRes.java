/*
 * Holds the filter and sort popup layout ids, copied from R at class load.
 */
package app.core.android.base.res;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int popup_filter = R.layout.popup_filter;
    public static final int popup_sort = R.layout.popup_sort;
}
