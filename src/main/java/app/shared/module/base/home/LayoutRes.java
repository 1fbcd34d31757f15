package app.shared.module.base.home;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    /**
     * Four of these layouts are home items (the first class item, the course card, the class
     * resource and the live resource). The other two are a search filter view and a study card
     * view.
     */
    public static final int home_classes_first_item = R.layout.home_classes_first_item;
    public static final int home_course_card_item = R.layout.home_course_card_item;
    public static final int home_resourse_class_view = R.layout.home_resourse_class_view;
    public static final int home_resourse_live_view = R.layout.home_resourse_live_view;
    public static final int home_search_filter_view = R.layout.home_search_filter_view;
    public static final int home_study_card_view = R.layout.home_study_card_view;
}
