/*
 * Copies seventeen view ids from R into same-named constants, one field per id. Each equals the
 * R.id field of that name, read when the class initializes.
 */
package res.shared.app.exam.ids;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int exam_again_tv = R.id.exam_again_tv;
    public static final int exam_comfirm_tv = R.id.exam_comfirm_tv;
    public static final int exam_record_rv = R.id.exam_record_rv;
    public static final int exam_record_score = R.id.exam_record_score;
    public static final int exam_record_tv = R.id.exam_record_tv;
    public static final int exam_select_testpaper_rv = R.id.exam_select_testpaper_rv;
    public static final int exam_select_tips = R.id.exam_select_tips;
    public static final int exam_select_title = R.id.exam_select_title;
    public static final int exam_status = R.id.exam_status;
    public static final int exam_title_layout = R.id.exam_title_layout;
    public static final int limit_times = R.id.limit_times;
    /**
     * loading_view, refresh_layout, title_bar and title_tv carry no exam_ prefix but come from the
     * same R.id class as the rest.
     */
    public static final int loading_view = R.id.loading_view;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int resource_cover = R.id.resource_cover;
    public static final int search_nest = R.id.search_nest;
    public static final int title_bar = R.id.title_bar;
    public static final int title_tv = R.id.title_tv;
}
