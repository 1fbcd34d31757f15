/*
 * Gives the interactive module four layout ids from R: the home fragment, a banner list item, and
 * the general and task rows of its recycler views.
 */
package app.lib.shared.base.interactive;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int interactive_home_fragment_layout = R.layout.interactive_home_fragment_layout;
    public static final int interactive_list_item_banner = R.layout.interactive_list_item_banner;
    public static final int interactive_recyclerview_item_layout = R.layout.interactive_recyclerview_item_layout;
    public static final int interactive_task_recyclerview_item_layout = R.layout.interactive_task_recyclerview_item_layout;
}
