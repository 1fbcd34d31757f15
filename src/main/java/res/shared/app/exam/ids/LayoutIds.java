/*
 * Two exam layout ids under R's names; each field holds the same int as its R field.
 */
package res.shared.app.exam.ids;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int exam_record_activity = R.layout.exam_record_activity;
    public static final int exam_select_testpaper_acitivity = R.layout.exam_select_testpaper_acitivity;
}
