/*
 * Copies view ids from com.huawei.android.klt.R into same-named static constants of this package,
 * one field per id, so code can refer to them through this class. Each value is whatever the
 * matching R.id field holds, read when the class initializes.
 */
package generated.app.home.res.values;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int catalog_recyclerView = R.id.catalog_recyclerView;
    /**
     * emptyView and empty_view are two different R fields, so neither constant can stand in for
     * the other.
     */
    public static final int emptyView = R.id.emptyView;
    public static final int empty_view = R.id.empty_view;
    public static final int f_answer_result = R.id.f_answer_result;
    public static final int imageView = R.id.imageView;
    public static final int index_layout = R.id.index_layout;
    public static final int iv_catalog = R.id.iv_catalog;
    public static final int iv_doc_back = R.id.iv_doc_back;
    public static final int iv_lock = R.id.iv_lock;
    public static final int iv_switch = R.id.iv_switch;
    public static final int iv_water_mark = R.id.iv_water_mark;
    public static final int judgment_recycler_view = R.id.judgment_recycler_view;
    public static final int l_catalog = R.id.l_catalog;
    public static final int l_control_bar = R.id.l_control_bar;
    /**
     * l_judgment, l_multiple, l_single and l_subjective go with the tv_…_title and …_recycler_view
     * ids of the same word; each is still a separate R field.
     */
    public static final int l_judgment = R.id.l_judgment;
    public static final int l_multiple = R.id.l_multiple;
    public static final int l_single = R.id.l_single;
    public static final int l_subjective = R.id.l_subjective;
    public static final int l_title = R.id.l_title;
    /**
     * correct, noAnswer and unCorrect each come as ll_, tag_ and tv_ ids, three separate fields
     * per word.
     */
    public static final int ll_correct = R.id.ll_correct;
    public static final int ll_noAnswer = R.id.ll_noAnswer;
    public static final int ll_unCorrect = R.id.ll_unCorrect;
    public static final int multiple_recycler_view = R.id.multiple_recycler_view;
    public static final int single_recycler_view = R.id.single_recycler_view;
    public static final int subjective_recycler_view = R.id.subjective_recycler_view;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabViewpager = R.id.tabViewpager;
    public static final int tag_correct = R.id.tag_correct;
    public static final int tag_noAnswer = R.id.tag_noAnswer;
    public static final int tag_unCorrect = R.id.tag_unCorrect;
    public static final int titleBar = R.id.titleBar;
    public static final int tv_bg = R.id.tv_bg;
    public static final int tv_catalog_title = R.id.tv_catalog_title;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_correct = R.id.tv_correct;
    public static final int tv_doc_title = R.id.tv_doc_title;
    public static final int tv_index = R.id.tv_index;
    public static final int tv_judgment_title = R.id.tv_judgment_title;
    public static final int tv_multiple_title = R.id.tv_multiple_title;
    public static final int tv_noAnswer = R.id.tv_noAnswer;
    public static final int tv_single_title = R.id.tv_single_title;
    public static final int tv_subjective_title = R.id.tv_subjective_title;
    public static final int tv_top_bar_bg = R.id.tv_top_bar_bg;
    public static final int tv_total = R.id.tv_total;
    public static final int tv_unCorrect = R.id.tv_unCorrect;
    public static final int v_auth_view = R.id.v_auth_view;
    public static final int v_line = R.id.v_line;
    public static final int viewPager = R.id.viewPager;
}
