package app.home.module.generated.res;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int course_learning_activity = R.layout.course_learning_activity;
}
