/*
 * Collects the view ids for home course pages (tabs, catalog, book list, search, collapsing
 * toolbar), each equal to R.id of the same name. Several names differ from ids elsewhere only by
 * case or separator: toolbar and toolBar, loadingView and loading_view, appbar_layout and
 * appbarLayout. Each such pair is two separate resources.
 */
package app.resources.home.module.values;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int appbar_layout = R.id.appbar_layout;
    /**
     * book_empty_view and catalog_empty_view are separate, so the book and catalog lists can each
     * show their own empty state.
     */
    public static final int book_empty_view = R.id.book_empty_view;
    public static final int catalog_empty_view = R.id.catalog_empty_view;
    public static final int cl_search_history = R.id.cl_search_history;
    public static final int course_content = R.id.course_content;
    public static final int course_sign_up_view = R.id.course_sign_up_view;
    public static final int header_view = R.id.header_view;
    public static final int iv_arrow = R.id.iv_arrow;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_large_cover = R.id.iv_large_cover;
    public static final int iv_share = R.id.iv_share;
    public static final int l_book_content = R.id.l_book_content;
    public static final int l_catalog_content = R.id.l_catalog_content;
    public static final int l_course = R.id.l_course;
    /**
     * line, line_1 and line_2 are three distinct ids.
     */
    public static final int line = R.id.line;
    public static final int line_1 = R.id.line_1;
    public static final int line_2 = R.id.line_2;
    /**
     * loadingView here and loading_view in the exam ViewIds classes are different resources, so
     * their constants are not interchangeable.
     */
    public static final int loadingView = R.id.loadingView;
    public static final int progressbar = R.id.progressbar;
    public static final int recycler_book = R.id.recycler_book;
    public static final int recycler_catalog = R.id.recycler_catalog;
    public static final int recycler_search_content = R.id.recycler_search_content;
    public static final int recycler_search_hint = R.id.recycler_search_hint;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int tab_layout = R.id.tab_layout;
    public static final int title_bar = R.id.title_bar;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_layout = R.id.toolbar_layout;
    public static final int tv_course_name = R.id.tv_course_name;
    public static final int tv_progress = R.id.tv_progress;
    public static final int tv_sort = R.id.tv_sort;
    public static final int tv_status = R.id.tv_status;
    /**
     * The four tv_tab_* ids are separate text views, one for each tab named in the field.
     */
    public static final int tv_tab_book = R.id.tv_tab_book;
    public static final int tv_tab_catalog = R.id.tv_tab_catalog;
    public static final int tv_tab_evaluate = R.id.tv_tab_evaluate;
    public static final int tv_tab_introduction = R.id.tv_tab_introduction;
    public static final int tv_title = R.id.tv_title;
    public static final int v_sort = R.id.v_sort;
}
