/*
 * Exposes three layout resource ids as constants from the generated R class: a position
 * description dialog and two list item layouts.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class CenterLayouts {
    public static final int center_dialog_description_position = R.layout.center_dialog_description_position;
    public static final int center_item_my_task_card_view = R.layout.center_item_my_task_card_view;
    public static final int center_item_recommend_job = R.layout.center_item_recommend_job;
}
