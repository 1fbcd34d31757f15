/*
 * Copies four drawable ids from R, keeping R's names and spelling. Renaming a constant here leaves
 * the drawable unchanged, and renaming the drawable breaks this file.
 */
package shared.host.app.base.widget;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes2 {
    public static final int host_btn_bg_intearal_learn = R.drawable.host_btn_bg_intearal_learn;
    public static final int host_btn_bg_intearal_learn_not = R.drawable.host_btn_bg_intearal_learn_not;
    public static final int host_intearal_dlg_bg = R.drawable.host_intearal_dlg_bg;
    public static final int host_intearal_dlg_tran_bg = R.drawable.host_intearal_dlg_tran_bg;
}
