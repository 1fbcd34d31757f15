/*
 * Two layout ids copied from R.layout under their R names and read through MeLayouts.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class MeLayouts {
    public static final int me_dialog_switch_flavors = R.layout.me_dialog_switch_flavors;
    public static final int work_visitor_layout = R.layout.work_visitor_layout;
}
