/*
 * Gathers view ids from the shared R class into one holder, so code in this package refers to them
 * through IdResources by their R names.
 */
package unnamed;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdResources {
    /**
     * Each field takes the R.id value of the same name, so every name here must also exist in R or
     * the class does not build.
     */
    public static final int content_layout = R.id.content_layout;
    public static final int download_btn_progress = R.id.download_btn_progress;
    public static final int download_couse_name = R.id.download_couse_name;
    public static final int download_seekBar_v2 = R.id.download_seekBar_v2;
    public static final int download_select = R.id.download_select;
    public static final int download_tv_progress_percent = R.id.download_tv_progress_percent;
    public static final int latest_label = R.id.latest_label;
    public static final int recently_label = R.id.recently_label;
    public static final int record_image = R.id.record_image;
    public static final int record_num = R.id.record_num;
    public static final int record_title = R.id.record_title;
    public static final int tv_download_speed = R.id.tv_download_speed;
    public static final int tv_resource_size = R.id.tv_resource_size;
    public static final int tv_resource_type = R.id.tv_resource_type;
}
