/*
 * Copies nine host dimension ids from R for code in this package: fixed dp sizes plus the loading
 * indicator's size, the share button's width and the share edit dialog's height.
 */
package app.klt.shared.lib.host;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class DimenRes {
    public static final int host_10dp = R.dimen.host_10dp;
    public static final int host_16dp = R.dimen.host_16dp;
    public static final int host_64dp = R.dimen.host_64dp;
    public static final int host_72dp = R.dimen.host_72dp;
    public static final int host_92dp = R.dimen.host_92dp;
    public static final int host_98dp = R.dimen.host_98dp;
    public static final int host_loading_width_height = R.dimen.host_loading_width_height;
    public static final int host_share_btn_width = R.dimen.host_share_btn_width;
    public static final int host_share_edit_dialog_height = R.dimen.host_share_edit_dialog_height;
}
