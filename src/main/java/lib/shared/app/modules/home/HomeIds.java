/*
 * Re-exports view ids from R for the home module's screens. Each is found with findViewById in the
 * view it belongs to, and gives null where that view lacks it.
 */
package lib.shared.app.modules.home;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class HomeIds {
    public static final int empty_view = R.id.empty_view;
    public static final int iv_bottom_process = R.id.iv_bottom_process;
    /**
     * Reads the same R field as ExamIds.loading_view, so both constants hold one id.
     */
    public static final int loading_view = R.id.loading_view;
    public static final int progress = R.id.progress;
    public static final int recyclerView = R.id.recyclerView;
    public static final int study_card_view = R.id.study_card_view;
    public static final int tv_bottom_search_hint = R.id.tv_bottom_search_hint;
    public static final int tv_course = R.id.tv_course;
    public static final int tv_more = R.id.tv_more;
}
