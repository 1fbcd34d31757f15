/*
 * Republishes four layout ids from R. They hold the same values as the constants of the same names
 * in app.host.resourceids.LayoutIds2, because both copy the same R fields.
 */
package app.host.shared.widget.res;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int host_intearal_fragment_intearal = R.layout.host_intearal_fragment_intearal;
    public static final int host_intearal_grade_dialog = R.layout.host_intearal_grade_dialog;
    public static final int host_intearal_hatch_dialog = R.layout.host_intearal_hatch_dialog;
    public static final int host_intearal_incubation_success_dialog = R.layout.host_intearal_incubation_success_dialog;
}
