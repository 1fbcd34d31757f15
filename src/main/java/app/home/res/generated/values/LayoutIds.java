package app.home.res.generated.values;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int fragment_course_catalog = R.layout.fragment_course_catalog;
    public static final int fragment_course_comment = R.layout.fragment_course_comment;
}
