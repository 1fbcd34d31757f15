/*
 * Re-exports two layout resource ids from R, each to be inflated with LayoutInflater.
 */
package lib.shared.app.modules.home;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class HomeLayouts {
    public static final int home_list_item_study = R.layout.home_list_item_study;
    public static final int home_study_recycle_item = R.layout.home_study_recycle_item;
}
