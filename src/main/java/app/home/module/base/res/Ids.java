package app.home.module.base.res;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class Ids {
    public static final int cl_button = R.id.cl_button;
    public static final int cl_search = R.id.cl_search;
    public static final int guideline = R.id.guideline;
    public static final int iv_course_cover = R.id.iv_course_cover;
    public static final int iv_delete = R.id.iv_delete;
    public static final int l_class = R.id.l_class;
    public static final int l_course = R.id.l_course;
    public static final int l_exam = R.id.l_exam;
    public static final int l_live = R.id.l_live;
    public static final int l_study = R.id.l_study;
    public static final int layer_all_history = R.id.layer_all_history;
    public static final int layer_history = R.id.layer_history;
    public static final int recycler_all_searching = R.id.recycler_all_searching;
    public static final int recycler_filter = R.id.recycler_filter;
    public static final int recycler_history = R.id.recycler_history;
    public static final int recycler_sort = R.id.recycler_sort;
    public static final int recycler_view = R.id.recycler_view;
    public static final int space = R.id.space;
    public static final int tv_all_searching = R.id.tv_all_searching;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_confirm = R.id.tv_confirm;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_course_progress = R.id.tv_course_progress;
    public static final int tv_course_title = R.id.tv_course_title;
    public static final int tv_history = R.id.tv_history;
    public static final int tv_sure = R.id.tv_sure;
    public static final int tv_title = R.id.tv_title;
    public static final int v_line1 = R.id.v_line1;
}
