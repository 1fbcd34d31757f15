/*
 * Exposes four layout ids from R under their own names; each is an int copied from its R field.
 */
package lib.app.core.base.center;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class CenterLayouts {
    public static final int center_card_view_my_task = R.layout.center_card_view_my_task;
    public static final int center_card_view_notify = R.layout.center_card_view_notify;
    public static final int center_item_notify_view = R.layout.center_item_notify_view;
    public static final int center_item_view_my_task_title = R.layout.center_item_view_my_task_title;
}
