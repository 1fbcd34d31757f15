/*
 * Exposes twelve view ids from R under their own names for this package's code. Each is copied
 * from its R field when the class is initialised, so it carries the id R holds for the running
 * app. Code finds the matching views by passing these ids to findViewById.
 */
package lib.app.core.base.center;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class CenterIds {
    public static final int group_task_assign = R.id.group_task_assign;
    public static final int group_task_close_deadline = R.id.group_task_close_deadline;
    public static final int group_task_not_finish = R.id.group_task_not_finish;
    public static final int layout_alliance_task = R.id.layout_alliance_task;
    public static final int layout_alliance_to_learn = R.id.layout_alliance_to_learn;
    public static final int layout_my_task = R.id.layout_my_task;
    public static final int list_notify_cards = R.id.list_notify_cards;
    public static final int ll_task_group = R.id.ll_task_group;
    public static final int rl_finish_view = R.id.rl_finish_view;
    public static final int sll_root_view = R.id.sll_root_view;
    public static final int tv_more = R.id.tv_more;
    public static final int tv_task_btn = R.id.tv_task_btn;
}
