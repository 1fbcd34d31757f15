/*
 * View ids copied from R.id under their R names and read through MeIds; each name must exist in R
 * or the class does not build.
 */
package unnamed;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class MeIds {
    public static final int layout_tab = R.id.layout_tab;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tv_flavors_pro = R.id.tv_flavors_pro;
    public static final int tv_flavors_sit = R.id.tv_flavors_sit;
    public static final int tv_flavors_uat = R.id.tv_flavors_uat;
    public static final int tv_tip = R.id.tv_tip;
    public static final int tv_title = R.id.tv_title;
    public static final int view_pager = R.id.view_pager;
}
