package app.home.module.base.res;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class Layouts {
    public static final int pop_course_error = R.layout.pop_course_error;
    public static final int pop_course_video_catalog = R.layout.pop_course_video_catalog;
    public static final int pop_course_video_speed_or_clarity = R.layout.pop_course_video_speed_or_clarity;
}
