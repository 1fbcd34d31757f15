/*
 * Holds the study-map card's layout id, copied from R when the class loads.
 */
package app.common.android.base.center;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class CenterLayouts {
    public static final int center_item_study_map_card = R.layout.center_item_study_map_card;
}
