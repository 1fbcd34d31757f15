/*
 * Copies three host_ layout ids from R under their resource names, to inflate with LayoutInflater.
 */
package app.res.shared.widget.values;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int host_dept_list_fragment = R.layout.host_dept_list_fragment;
    public static final int host_dialog_sign_comp_tips = R.layout.host_dialog_sign_comp_tips;
    public static final int host_dialog_sign_in_rule = R.layout.host_dialog_sign_in_rule;
}
