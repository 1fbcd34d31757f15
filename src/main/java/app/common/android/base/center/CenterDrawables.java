/*
 * Copies the study-map and task-state drawable ids from R into named constants, read once when the
 * class loads and equal to R's values.
 */
package app.common.android.base.center;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class CenterDrawables {
    public static final int center_ic_certificate_gray = R.drawable.center_ic_certificate_gray;
    public static final int center_ic_certificate_line = R.drawable.center_ic_certificate_line;
    public static final int center_map_cover = R.drawable.center_map_cover;
    /**
     * Each of fail, finish and perfect comes as a pair, the plain name and the _en one; choosing
     * between them is left to callers.
     */
    public static final int center_task_fail = R.drawable.center_task_fail;
    public static final int center_task_fail_en = R.drawable.center_task_fail_en;
    public static final int center_task_finish = R.drawable.center_task_finish;
    public static final int center_task_finish_en = R.drawable.center_task_finish_en;
    public static final int center_task_perfect = R.drawable.center_task_perfect;
    public static final int center_task_perfect_en = R.drawable.center_task_perfect_en;
}
