/*
 * Exposes the course video controller layout id as a constant from the generated R class.
 */
package com.huawei.android.klt.common;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int course_video_controller_view = R.layout.course_video_controller_view;
}
